package welcome

import app.text.LocalizedText

/**
 * Where a signed-out user starts: the login graph, whose first screen welcomes them and offers
 * the sign-in options.
 */
object WelcomeRoute : LocalizedText {
    override fun getTitle(): String = getSubtitle()

    override fun getSubtitle(): String = "login_graph_route"
}
