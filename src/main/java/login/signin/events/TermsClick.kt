package login.signin.events

import welveto.LegalLink

/**
 * A click on a legal link, sent as a LoginAction with the clicked link.
 */
data class TermsClick(
    val terms: LegalLink
): LoginAction()
