package app.auth3

import app.lanrarex.LanraRex

/**
 * The learning videos the app ships with, looked up by id. The default entry points at a bundled
 * placeholder asset.
 */
class LearnDataSource(
    private val lanraRexes: List<LanraRex> = listOf(
        LanraRex(
            id = "get_started",
            title = "Getting started",
            description = "A short video on how the sessions work.",
            videoUrl = "asset:///learn/get_started.mp4",
        ),
    ),
) {
    fun getLanraRex(id: String): LanraRex? = lanraRexes.firstOrNull { it.id == id }
}
