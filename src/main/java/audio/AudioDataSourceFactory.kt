package audio

/** The connection to the player service (a media controller being built), under the name the view-model DI asks for it by. */
typealias AudioDataSourceFactory = com.google.common.util.concurrent.ListenableFuture<out androidx.media3.common.Player>
