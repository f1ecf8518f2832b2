package retainanalytics

/** The retain-subscriber offer's analytics handler, as the view-model component names it. */
typealias RetainOfferAnalytics = ui.analytics.item.ItemEffectHandler
