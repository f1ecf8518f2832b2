package files

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.core.CoroutineLauncher
import app.interaction.InteractionViewState
import app.storage.appFilesDir
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import java.io.File

/** The app's storage roots under the names their callers use. */
object AppFilesDirs {
    /**
     * The root of the Downloads storage: the app's files dir; the exercise package paths joined to
     * it already carry their "exercises/2" segment (app.continuation2.ExercisePackagePaths).
     */
    @JvmStatic
    fun downloadsDir(context: Context): File = context.appFilesDir()

    /** A card on its own: [content] resolved. */
    @JvmStatic
    @Composable
    fun SoloCard(content: app.holder.TextHolder2, modifier: Modifier = Modifier) {
        androidx.compose.material3.Card(modifier) { Text(resolveText(content)) }
    }

    /** OK and cancel side by side; they call [onFirst] and [onSecond]. */
    @JvmStatic
    @Composable
    fun actionRow(content: CoroutineLauncher, onFirst: () -> Unit, onSecond: () -> Unit) {
        Row {
            TextButton(onClick = onFirst) { Text(stringResource(R.string.btn_ok)) }
            TextButton(onClick = onSecond) { Text(stringResource(R.string.btn_cancel)) }
        }
    }

    /** OK over cancel; they call [onFirst] and [onSecond]. */
    @JvmStatic
    @Composable
    fun actionFooter(content: CoroutineLauncher, onFirst: () -> Unit, onSecond: () -> Unit) {
        Column {
            TextButton(onClick = onFirst) { Text(stringResource(R.string.btn_ok)) }
            TextButton(onClick = onSecond) { Text(stringResource(R.string.btn_cancel)) }
        }
    }

    /**
     * An interaction option: [content] at [size], then [label] over the state's description; a tap
     * calls [onClick] while [enabled].
     */
    @JvmStatic
    @JvmName("ToggleContent")
    @Composable
    fun ToggleContent(enabled: Boolean = true, label: String, state: InteractionViewState, size: Dp, onClick: () -> Unit, content: @Composable () -> Unit) {
        Row(Modifier.clickable(enabled = enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(size)) { content() }
            Column {
                Text(label)
                Text(resolveText(state.description))
            }
        }
    }

    /** [ToggleContent] with the state's description over [label]. */
    @JvmStatic
    @JvmName("SecondaryToggleContent")
    @Composable
    fun SecondaryToggleContent(enabled: Boolean = true, state: InteractionViewState, label: String, size: Dp, onClick: () -> Unit, content: @Composable () -> Unit) {
        Row(Modifier.clickable(enabled = enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(size)) { content() }
            Column {
                Text(resolveText(state.description))
                Text(label)
            }
        }
    }
}
