package login.signin.events

import welveto.LegalLink

/**
 * A click on a legal link, sent as an AuthProvider event with the clicked link.
 */
data class TermsClick(
    val terms: LegalLink
): LoginAction()
