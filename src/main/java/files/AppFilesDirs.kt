package files

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.core.CoroutineLauncher
import app.holder.TextHolder2
import app.interaction.InteractionViewState
import app.storage.appFilesDir
import app.theme2.IconResource
import app.ui.text.resolveText
import builders.ProductCard
import com.zalvara.reverihealth.R
import components.TwoActions
import java.io.File
import list.MainNavDestinationList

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
    fun SoloCard(content: TextHolder2, modifier: Modifier = Modifier) = ProductCard(content, modifier)

    /** OK and cancel side by side; they call [onFirst] and [onSecond]. */
    @JvmStatic
    @Composable
    fun actionRow(content: CoroutineLauncher, onFirst: () -> Unit, onSecond: () -> Unit) {
        TwoActions(R.string.btn_ok, onFirst, R.string.btn_cancel, onSecond)
    }

    /** OK over cancel; they call [onFirst] and [onSecond]. */
    @JvmStatic
    @Composable
    fun actionFooter(content: CoroutineLauncher, onFirst: () -> Unit, onSecond: () -> Unit) {
        TwoActions(R.string.btn_ok, onFirst, R.string.btn_cancel, onSecond, stacked = true)
    }

    /**
     * An interaction option: [content] at [size], then [label] over the state's description; a tap
     * calls [onClick] while [enabled].
     */
    @JvmStatic
    @JvmName("ToggleContent")
    @Composable
    fun ToggleContent(enabled: Boolean = true, label: String, state: InteractionViewState, size: Dp, onClick: () -> Unit, content: @Composable () -> Unit) {
        ToggleRow(enabled, size, onClick, content) {
            Text(label)
            Text(resolveText(state.description))
        }
    }

    /** [ToggleContent] with the state's description over [label]. */
    @JvmStatic
    @JvmName("SecondaryToggleContent")
    @Composable
    fun SecondaryToggleContent(enabled: Boolean = true, state: InteractionViewState, label: String, size: Dp, onClick: () -> Unit, content: @Composable () -> Unit) {
        ToggleRow(enabled, size, onClick, content) {
            Text(resolveText(state.description))
            Text(label)
        }
    }

    /** [content] at [size] beside the column of [texts], in a row whose tap calls [onClick] while [enabled]. */
    @Composable
    private fun ToggleRow(enabled: Boolean, size: Dp, onClick: () -> Unit, content: @Composable () -> Unit, texts: @Composable () -> Unit) {
        Row(Modifier.clickable(enabled = enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(size)) { content() }
            Column { texts() }
        }
    }

    /**
     * [state]'s icon, [label] over the four texts, each of [items] and [weight]; a tap calls
     * [onClick] while [enabled], and OK hands [state] to [onValue].
     */
    @JvmStatic
    @JvmName("TextFieldContent")
    @Composable
    fun TextFieldContent(state: IconResource, hint: TextHolder2, leading: TextHolder2, trailing: TextHolder2, supporting: TextHolder2, items: MainNavDestinationList<String>, modifier: Modifier = Modifier, enabled: Boolean, label: String, weight: Float, onClick: () -> Unit, onValue: (IconResource) -> Unit) {
        Row(modifier.clickable(enabled = enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(state.id), contentDescription = null)
            FieldTexts(label, hint, leading, trailing, supporting, items, weight)
            TextButton(onClick = { onValue(state) }, enabled = enabled) { Text(stringResource(R.string.btn_ok)) }
        }
    }

    /** [TextFieldContent] with a switch set to [checked] that calls [onClick] too. */
    @JvmStatic
    @JvmName("SwitchContent")
    @Composable
    fun SwitchContent(state: IconResource, hint: TextHolder2, leading: TextHolder2, trailing: TextHolder2, supporting: TextHolder2, items: MainNavDestinationList<String>, modifier: Modifier = Modifier, enabled: Boolean, label: String, checked: Boolean, weight: Float, onClick: () -> Unit, onValue: (IconResource) -> Unit) {
        Row(modifier.clickable(enabled = enabled, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(state.id), contentDescription = null)
            FieldTexts(label, hint, leading, trailing, supporting, items, weight)
            Switch(checked = checked, onCheckedChange = { onClick() }, enabled = enabled)
            TextButton(onClick = { onValue(state) }, enabled = enabled) { Text(stringResource(R.string.btn_ok)) }
        }
    }

    /** [label] over the four texts, each of [items] and [weight]: the texts of [TextFieldContent] and [SwitchContent]. */
    @Composable
    private fun FieldTexts(label: String, hint: TextHolder2, leading: TextHolder2, trailing: TextHolder2, supporting: TextHolder2, items: MainNavDestinationList<String>, weight: Float) {
        Column {
            Text(label)
            Text(resolveText(hint))
            Text(resolveText(leading))
            Text(resolveText(trailing))
            Text(resolveText(supporting))
            items.forEach { Text(it) }
            Text(weight.toString())
        }
    }
}
