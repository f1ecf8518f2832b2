package app.analytics9

import app.analytics.events.Analytics
import app.analytics.events.PairListener
import login.signin.events.LegalDocument
import login.signin.events.LoginState
import speech.ViewEvent

class ViewActionAnalyticsHandler(val analytics: Analytics) : PairListener<kotlin.Any?, kotlin.Any?> {
    override fun onFirst(first: Any?, second: Any?) {
        val stateBefore: LoginState = first as LoginState
        val stateAfter: LoginState = second as LoginState
    }

    /**
     * Each sign-in start logs its own event and then SignInStarted, so SignInStarted counts both
     * email and Google starts.
     */
    override fun onSecond(first: Any?, second: Any?) {
        val viewEvent = first as ViewEvent
        when (viewEvent) {
            is app.analytics.events.EmailSignInStarted -> {
                analytics.logEvent(app.analytics.events.EmailSignInStarted)
                analytics.logEvent(app.analytics.events.SignInStarted)
            }
            is app.analytics.events.GoogleSignInStarted -> {
                analytics.logEvent(app.analytics.events.GoogleSignInStarted)
                analytics.logEvent(app.analytics.events.SignInStarted)
            }
            is login.signin.events.TermsClick -> {
                // Legal documents other than terms and privacy policy log nothing. Every other
                // view event is ignored as well.
                when (viewEvent.terms) {
                    LegalDocument.TermsAndConditions -> {
                        analytics.logEvent(app.analytics.events.LoginTermsAndConditionsShown)
                    }
                    LegalDocument.PrivacyPolicy -> {
                        analytics.logEvent(app.analytics.events.LoginPrivacyPolicyShown)
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }
}
