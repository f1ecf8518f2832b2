/*
 * Turns login screen actions into analytics events. Email and Google sign-in clicks each log their
 * provider's start event and then a shared sign-in start event, and terms clicks log which legal
 * page was shown. State pairs passed to onFirst log nothing, and any other action or legal link is
 * ignored.
 */
package app.analytics9

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import login.signin.events.EmailSignInClick
import login.signin.events.GoogleSignInClick
import login.signin.events.LoginAction
import login.signin.events.LoginState
import welveto.LegalLink

class ViewActionAnalyticsHandler(val analytics: AnalyticsDispatcher) : PairListener<LoginAction, LoginState> {
    /**
     * State transitions arrive here but produce no events; the casts only restate the parameter
     * types.
     */
    override fun onFirst(first: LoginState, second: LoginState) {
        val stateBefore: LoginState = first as LoginState
        val stateAfter: LoginState = second as LoginState
    }

    override fun onSecond(first: LoginAction, second: LoginState) {
        val viewEvent = first
        when (viewEvent) {
            is EmailSignInClick -> {
                analytics.logEvent(app.analytics.events.EmailSignInStarted.INSTANCE)
                // For both providers the provider-specific event is logged before the shared one.
                analytics.logEvent(app.analytics.events.SignInStarted.INSTANCE)
            }
            is GoogleSignInClick -> {
                analytics.logEvent(app.analytics.events.GoogleSignInStarted.INSTANCE)
                analytics.logEvent(app.analytics.events.SignInStarted.INSTANCE)
            }
            is login.signin.events.TermsClick -> {
                // Only the two named legal links are logged; any other value falls into the empty
                // else branch.
                when (viewEvent.terms) {
                    LegalLink.TermsAndConditions -> {
                        analytics.logEvent(app.analytics.events.LoginTermsAndConditionsShown.INSTANCE)
                    }
                    LegalLink.PrivacyPolicy -> {
                        analytics.logEvent(app.analytics.events.LoginPrivacyPolicyShown.INSTANCE)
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
