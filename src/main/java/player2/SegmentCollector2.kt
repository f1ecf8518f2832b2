/*
 * Collects the review channel, passing each value as a segment id to SegmentSelector.
 */
package player2

suspend inline fun PlaybackController.collectSegmentEvents() {
    val reviewChannel = this.playerController.reviewChannel
    reviewChannel.collect(SegmentSelector(this, 0))
}
