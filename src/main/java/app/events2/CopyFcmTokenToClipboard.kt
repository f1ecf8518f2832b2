/*
 * One-off view event carrying an FCM token to copy to the clipboard.
 */
package app.events2

import executors.OnboardingViewEvent

data class CopyFcmTokenToClipboard( val fcmToken: String) : OnboardingViewEvent()
