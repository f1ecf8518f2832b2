package session

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.alarms.sync.AlarmSyncRepository
import app.billing.mapping.MappingFunction
import app.config2.AppBuildConfig
import app.config2.SpeechServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.functions.FirebaseFunctions
import flow.SpeechTokenProvider
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import speechstandin.LocalSpeechServer

/** The recognizer client streams to the host AppBuildConfig names: here the local stand-in, never Google's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechRecognizerClientStandInTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The server starts when the test instance is created, and JUnit creates a new instance for
     * each test, so each test gets its own server and port.
     */
    private val server = LocalSpeechServer().start()
    private val auth = FirebaseAuth.getInstance()

    @Before
    fun signIn() {
        // The file is created empty up front, so the token store opens as an empty store instead
        // of finding no file.
        File(context.filesDir, "datastore/googleCloudTokenStore.preferences_pb").apply { parentFile?.mkdirs(); createNewFile() }
        // The payload is URL-safe Base64 without padding and forms the middle part of a three-part
        // token carrying this email and subject.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"email":"speaker@app.example","sub":"g-1"}""".toByteArray())
        // The task's result is checked at once without waiting, so sign-in has to finish
        // synchronously here.
        assertTrue(auth.signInWithCredential(GoogleAuthProvider.getCredential("e30.$payload.sig", null)).isSuccessful)
    }

    @After
    fun tearDown() {
        auth.signOut()
        server.close()
    }

    private fun client(recognizer: String = "projects/p/locations/global/recognizers/_") = SpeechRecognizerClient(
        Dispatchers.IO, recognizer,
        SpeechTokenProvider(auth, FirebaseFunctions.getInstance(), AlarmSyncRepository(context)),
        MappingFunction(10), MappingFunction(11),
        AppBuildConfig(speechServer = SpeechServer("localhost", server.port, plaintext = true)),
    )

    /** 100 ms of 16 kHz LINEAR16 at a constant sample value. */
    private fun chunk(sample: Short): SpeechRecognizeRequest {
        // 1600 little-endian 16-bit samples come to 3200 bytes, which at 16 kHz is 100 ms of
        // audio.
        val bytes = ByteBuffer.allocate(3200).order(ByteOrder.LITTLE_ENDIAN).apply { repeat(1600) { putShort(sample) } }.array()
        return SpeechRecognizeRequest(bytes, bytes.size)
    }

    private fun recognize(client: SpeechRecognizerClient, vararg audio: SpeechRecognizeRequest): List<SessionResult> =
        runBlocking { withTimeout(20_000) { client.streamRecognize(flowOf(*audio), listOf("yes", "no")).toList().also { client.closeChannel() } } }

    @Test
    fun speechWithoutATranscriptEndsTheStreamWithNoResult() {
        val results = recognize(client(), chunk(0), chunk(4000), chunk(4000), chunk(0))

        assertEquals(listOf(SpeechEventKind.SpeechBegin, SpeechEventKind.SpeechEnd), results.map { (it as SpeechSuccessResponse).type })
        assertTrue(results.all { (it as SpeechSuccessResponse).finalResult == null && it.interimResults.isEmpty() })
    }

    @Test
    fun aRejectedStreamBecomesAnErrorResultAndNoTokenSendsNothing() {
        // An empty recognizer name makes the server reject the stream, which arrives as exactly
        // one UnknownError.
        val rejected = recognize(client(recognizer = ""), chunk(0))
        assertEquals(1, rejected.size)
        assertTrue(rejected.single() is UnknownError)

        // Once signed out there is no token, so the only result is TokenNotAvailable.
        auth.signOut()
        assertEquals(listOf<SessionResult>(TokenNotAvailable.INSTANCE), recognize(client(), chunk(0)))
    }
}
