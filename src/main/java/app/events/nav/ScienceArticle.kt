package app.events.nav

/**
 * The articles the science tab links to.
 */
enum class ScienceArticle {
    HypnotizabilityArticle,
    BrainArticle,
}
