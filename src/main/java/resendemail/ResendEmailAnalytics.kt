package resendemail

/** The resend-email screen's analytics, under the name the view-model DI builds it by. */
typealias ResendEmailAnalytics = resendtracking.ResendEmailAnalyticsHandler
