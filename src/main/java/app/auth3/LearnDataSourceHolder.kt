package app.auth3

import app.lanrarex.LanraRex

/**
 * Wraps one LearnDataSource in a read-only property set at construction.
 */
class LearnDataSourceHolder(
    val learnDataSource: LearnDataSource,
) {
    /** The learning video with this id, or null when the data source has none. */
    fun getLanraRex(id: String): LanraRex? = learnDataSource.getLanraRex(id)
}
