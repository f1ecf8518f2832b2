/*
 * A NavigationEvent holding one ScienceArticle, compared by value as a data class.
 */
package app.events.nav

data class ArticleClick(
    val article: ScienceArticle
) : NavigationEvent()
