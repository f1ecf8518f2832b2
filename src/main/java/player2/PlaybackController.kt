/*
 * Plays an exercise as a walk through a segment graph. start must run first: it sets the lateinit
 * exercise, graphRunner and currentExerciseSegment, launches the collectors in the given scope and
 * plays the first segment. playCurrentSegment then queues a run of segments on the player, waits
 * for an answer, or moves straight on. advanceSegment asks graphRunner for the next segment. On
 * the last step it records the score, saves and reports the result, ends the session and sets
 * Completed. segmentState and currentExerciseSegment are the shared state that the public flows
 * derive from.
 */
package player2

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.analytics.events.PostAssessmentReported
import app.exercise.tracking.AnalyticsHolder
import app.exercise2.Exercise
import app.exercise2.ExerciseVariantPackageInfo
import app.exercise2.VariantLookup
import app.auth3.SessionConfigInfo
import app.exercise.model.Assessment
import app.mapping3.AbTestHolder
import app.mapping3.ExerciseSegmentMapper
import app.mapping3.NotificationBackgroundHolder
import app.playback.PlayerController
import app.storage.appFilesDir
import com.zalvara.reverihealth.core.model.exercise.ExerciseSegment
import com.zalvara.reverihealth.core.model.exercise.ExerciseVariantPackage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.io.File
import kotlin.NoWhenBranchMatchedException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PlaybackController(
    private val mapExerciseToGraphRunner: AbTestHolder,
    private val mapExerciseSegmentToMediaItem: NotificationBackgroundHolder,
    val mapSegmentToSessionQuestion: ExerciseSegmentMapper,
    val playerController: PlayerController,
    val analyticsHandler: AnalyticsHolder,
    val playerSessionDelegate: SessionCompletionHandler,
) {
    /**
     * Holds the scope passed to start, the same one its collectors are launched in.
     */
    var playbackJob: CoroutineScope? = null
    var isFinished = false
    var isPending = false
    var segmentList: List<ExerciseSegment> = emptyList()
    /**
     * Replaced with a new flow by each start. Reading it earlier throws, which is why endSession
     * checks isInitialized and why currentSessionSegment fails if collected before start.
     */
    lateinit var currentExerciseSegment: MutableStateFlow<ExerciseSegment>
    /**
     * Goes from NotStarted to Playing or AwaitingAnswer as segments are played, and to
     * Completed(result) once the last step is passed.
     */
    val segmentState: MutableStateFlow<Any?> = MutableStateFlow(SessionStatus.NotStarted)
    var sessionId: String? = null
    /**
     * Cleared by start. While it is true, advanceSegment on the last step skips saving the result
     * and logging the assessment event.
     */
    var isStopped = false
    lateinit var exercise: Exercise
    lateinit var graphRunner: ExerciseSegmentNavigator
    var variantPackageInfo: ExerciseVariantPackageInfo? = null
    val isPlayingState = MutableStateFlow(false)

    /** The current segment as the player screen shows it (skip flags, file name, duration). */
    @Suppress("UNCHECKED_CAST")
    val currentSessionSegment: Flow<SessionSegment> =
        flow { currentExerciseSegment.collect(SegmentCollector(this as FlowCollector<Any?>, this@PlaybackController, 0)) }

    /** Share of the whole exercise played so far, from the player's track position. */
    @Suppress("UNCHECKED_CAST")
    val progress: Flow<Float> =
        flow { playerController.state.collect(SegmentCollector(this as FlowCollector<Any?>, this@PlaybackController, 1)) }

    /** True once the session has reached its Completed state. */
    val isCompleted: Flow<Boolean> = segmentState.map { it is Completed }

    fun advanceSegment(choice: Int? = null, skipIntroduction: Boolean = false) {
        val isFinal = currentExerciseSegment.value.isLastStep
        if (isFinal) {
            // The score is recorded before improvementRule is read, so the result can include this
            // last answer.
            graphRunner.recordScore(currentExerciseSegment.value, choice)
            val result = graphRunner.improvementRule
            if (!isStopped) {
                playerSessionDelegate.let { session ->
                    val sessionId = session.resultId
                    if (sessionId != null && result != null) {
                        // The save runs on the delegate's appScope, not the playback scope, and
                        // only when both a result id and a result exist.
                        session.appScope.launch { saveProgressContinuation(result, session, sessionId) }
                    }
                }
                // Only an Assessment result is reported to analytics, with the variant's id and
                // versions, or null for each when no package is set.
                if (result is Assessment) {
                    val isImproved = result.isImproved
                    val sid = playerSessionDelegate.resultId
                    val exId = exercise.id
                    val variant = getVariantPackage()
                    val pending = isPending
                    val variantId = variant?.variantId
                    val gv = variant?.graphVersion
                    val av = variant?.audioZipVersion
                    analyticsHandler.analytics.logEvent(
                        PostAssessmentReported(
                            isImproved,
                            exId,
                            pending,
                            variantId,
                            gv,
                            av,
                            sid,
                        )
                    )
                }
            }
            // endSession must run before segmentState becomes Completed. It saves the current
            // segment only while the state is not Completed, so swapping these two lines would
            // drop that save.
            endSession()
            segmentState.value = Completed(result)
        } else {
            currentExerciseSegment.value = graphRunner.nextSegment(currentExerciseSegment.value, choice, skipIntroduction)
            playCurrentSegment()
        }
    }

    /**
     * Always stops the player. The current segment id is saved only when the session ends before
     * completion, start has run and the delegate has a result id.
     */
    fun endSession() {
        playerController.stopAndRelease()
        if (segmentState.value !is Completed) {
            if (::currentExerciseSegment.isInitialized) {
                val segmentId = currentExerciseSegment.value.id
                playerSessionDelegate.let { session ->
                    val sessionId = session.resultId
                    if (sessionId != null) {
                        session.appScope.launch { saveVariantContinuation(session, sessionId, segmentId) }
                    }
                }
            }
        }
    }

    fun getVariantPackage(): ExerciseVariantPackage? {
        return variantPackageInfo?.variantPackage
    }

    private fun playCurrentSegment() {
        val currentSegment = currentExerciseSegment.value
        if (currentSegment.isPlayable) {
            // Queue every segment up to the next one that needs an answer
            val segments = mutableListOf<ExerciseSegment>()
            var segment: ExerciseSegment? = currentSegment
            var nextId: Int? = null

            // Follows graphRunner with no choice until a segment needs an answer or no next
            // segment is found. For A and B that need no answer followed by C that does, the queue
            // is [A, B] and C is left out.
            while (segment != null && !segment.isAnswerRequired) {
                segments.add(segment)
                nextId = graphRunner.resolveNextVariantId(segment, null)
                segment = graphRunner.graph.findVariant(segment, nextId)
            }

            segmentList = segments
            val filtered = segments.filter { it.isPlayable }
            val mediaItems = filtered.map { seg ->
                val exerciseRef = exercise
                val pkg = variantPackageInfo!!
                val imageLoader = mapExerciseSegmentToMediaItem
                val storage = pkg.storageType

                val metadata = MediaMetadata.Builder()
                    .setTitle(exerciseRef.title.textOrEmpty())
                    .setArtist("Dr. Jordan Avery \u2014 Calmwave")
                    .setArtworkUri(imageLoader.mapExerciseToNotificationBackgroundUri.resolveNotificationBackground(exerciseRef))
                    .build()

                // A file under audio/ is used as its own path plus .mp3. Other files are found by
                // the package's storage type. For file intro of exercise x, ordinal 0 gives
                // exercises/x/variants/intro.mp3 and ordinal 1 gives the same name under
                // exercises/2 in the app's files directory. Any other ordinal throws.
                val uri = if (seg.audioFile.startsWith("audio/")) {
                    Uri.parse("${seg.audioFile}.mp3")
                } else {
                    when (storage.ordinal) {
                        0 -> Uri.parse("exercises/${exerciseRef.id}/variants/${seg.audioFile}.mp3")
                        1 -> Uri.fromFile(
                            File(
                                imageLoader.appContext.appFilesDir(),
                                "exercises/2/${exerciseRef.id}/variants/${seg.audioFile}.mp3"
                            )
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                val config = MediaItem.RequestMetadata.Builder()
                    .setMediaUri(uri)
                    .build()

                // Each item's media id is the segment id, and its URI is carried only in the
                // request metadata.
                MediaItem.Builder()
                    .setMediaId(seg.id)
                    .setMediaMetadata(metadata)
                    .setRequestMetadata(config)
                    .build()
            }

            playerController.setMediaItems2(mediaItems, true)
            segmentState.value = Playing.INSTANCE
        } else {
            // A segment that needs an answer stops the player and exposes the question mapped from
            // it.
            if (currentSegment.isAnswerRequired) {
                playerController.stopAndRelease()
                segmentState.value = AwaitingAnswer(mapSegmentToSessionQuestion(
                    currentExerciseSegment.value))
            } else {
                // A completion segment sets isPlayingState, which the collector launched in start
                // picks up. advanceSegment then moves on at once, so a chain of segments that are
                // neither playable nor need an answer is passed through by recursion.
                if (currentSegment.isCompletion) {
                    isPlayingState.value = true
                }
                advanceSegment()
            }
        }
    }

    /**
     * Starts a session of [exercise] on the graph of [variantPackageInfo] that matches the chosen
     * mode: it follows the player in [scope], records the session and plays from the graph's first
     * segment.
     */
    fun start(
        exercise: Exercise,
        variantPackageInfo: ExerciseVariantPackageInfo?,
        isInteractive: Boolean,
        isOnboarding: Boolean,
        sessionConfigInfo: SessionConfigInfo,
        scope: CoroutineScope,
    ) {
        // Throws NullPointerException when no package was loaded or it lacks the mode's graph.
        val variantPackage = variantPackageInfo!!.variantPackage
        val graphData = (if (isInteractive) variantPackage.interactiveGraph else variantPackage.nonInteractiveGraph)!!
        this.exercise = exercise
        this.variantPackageInfo = variantPackageInfo
        isPending = isInteractive
        isStopped = false
        val lookup = VariantLookup().apply {
            variantsByKey = LinkedHashMap(graphData.vertices)
            variantIdsBySegment = LinkedHashMap<String, Map<String, Set<Int?>>>(graphData.adjacency)
        }
        // The hypnotizability test scores its answers by the A/B arm in force.
        graphRunner = if (exercise.id == "hypnotizabilityTest") {
            HypnotizabilityTestSegment(variantPackage, lookup, graphData.beginSegment, mapExerciseToGraphRunner.abTestRepository.configSettings())
        } else {
            ExerciseSegmentNavigator(variantPackage, lookup, graphData.beginSegment)
        }
        graphRunner.isInteractive = isInteractive
        // elapsedDuration is the first segment's audio length plus the rest; with 30 and 570 it is
        // 600. SegmentCollector divides by it to compute progress.
        graphRunner.totalDuration = graphRunner.sumDurationToEnd(graphData.beginSegment)
        graphRunner.elapsedDuration = graphData.beginSegment.audioFileDuration + graphRunner.totalDuration
        currentExerciseSegment = MutableStateFlow(graphData.beginSegment)
        playbackJob = scope
        scope.launch { SessionStartCollector(this@PlaybackController).collect() }
        scope.launch { collectSegmentEvents() }
        scope.launch { playerController.state.map { it.isPlaying }.distinctUntilChanged().collect(SegmentSelector(this@PlaybackController, 1)) }
        scope.launch { isPlayingState.filter { it }.collect(SegmentSelector(this@PlaybackController, 2)) }
        scope.launch {
            // resultId is read only after completeSession returns, and the package is saved only
            // if it is set by then.
            playerSessionDelegate.completeSession(exercise, variantPackage.variantId, isOnboarding, isInteractive)
            playerSessionDelegate.resultId?.let { saveExercisePackageContinuation(playerSessionDelegate, it, variantPackage) }
        }
        playCurrentSegment()
    }

    /**
     * Advances every 100 ms while the current segment allows a speech response, and returns as
     * soon as one does not. Each step passes no choice.
     */
    suspend fun awaitPendingSegment() {
        while (true) {
            if (!currentExerciseSegment.value.allowsSpeechResponse) return
            advanceSegment()
            delay(100.toDuration(DurationUnit.MILLISECONDS))
        }
    }

}
