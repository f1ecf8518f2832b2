package app.lanrarex

/** A learning video: what the screen shows above the player, and the address the player loads. */
data class LanraRex(
    val id: String,
    val title: String,
    val description: String,
    val videoUrl: String,
)
