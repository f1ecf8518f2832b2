package speech

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel

/**
 * Base of the one-shot events a view model puts in its state for the screen to act on (navigate,
 * close, scroll...); the screen reports back when it has handled one.
 */
abstract class ViewEvent {
    companion object {
        /** The app's root composable (speech/MainScreen.kt), under the name its Java callers use. */
        @JvmStatic
        @Composable
        fun MainScreen(modifier: Modifier = Modifier, viewModel: MainViewModel, onFinish: () -> Unit = {}) =
            speech.MainScreen(modifier, viewModel, onFinish)

        /**
         * The app's text input: [value] in [textStyle] on [containerColor], [hint] while it is
         * empty, between [minHeight] and [maxHeight] tall; each edit goes to [onValueChange].
         */
        @JvmStatic
        @JvmName("TextInputField")
        @Composable
        fun TextInputField(
            modifier: Modifier,
            value: String,
            textStyle: TextStyle,
            hint: String,
            containerColor: Color,
            minHeight: Dp,
            maxHeight: Dp,
            onValueChange: (String) -> Unit,
            readOnly: Boolean,
            enabled: Boolean,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            singleLine: Boolean,
            interactionSource: MutableInteractionSource? = null,
        ) = OutlinedInput(
            modifier, value, null, textStyle, containerColor, minHeight, maxHeight, hint, null, onValueChange,
            readOnly, enabled, keyboardOptions, keyboardActions, singleLine, interactionSource,
        )

        /**
         * [TextInputField] with a [label] above the text, [placeholder] while it is empty and
         * [trailingContent] at its end.
         */
        @JvmStatic
        @JvmName("LabeledTextInputField")
        @Composable
        fun LabeledTextInputField(
            modifier: Modifier,
            value: String,
            label: String?,
            textStyle: TextStyle,
            containerColor: Color,
            minHeight: Dp,
            maxHeight: Dp,
            placeholder: String,
            trailingContent: (@Composable () -> Unit)? = null,
            onValueChange: (String) -> Unit,
            readOnly: Boolean,
            enabled: Boolean,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            singleLine: Boolean,
        ) = OutlinedInput(
            modifier, value, label, textStyle, containerColor, minHeight, maxHeight, placeholder, trailingContent,
            onValueChange, readOnly, enabled, keyboardOptions, keyboardActions, singleLine, null,
        )

        @Composable
        private fun OutlinedInput(
            modifier: Modifier,
            value: String,
            label: String?,
            textStyle: TextStyle,
            containerColor: Color,
            minHeight: Dp,
            maxHeight: Dp,
            placeholder: String,
            trailingContent: (@Composable () -> Unit)?,
            onValueChange: (String) -> Unit,
            readOnly: Boolean,
            enabled: Boolean,
            keyboardOptions: KeyboardOptions,
            keyboardActions: KeyboardActions,
            singleLine: Boolean,
            interactionSource: MutableInteractionSource?,
        ) {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier.heightIn(min = minHeight, max = maxHeight),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                label = label?.let { { Text(it) } },
                placeholder = { Text(placeholder) },
                trailingIcon = trailingContent,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                interactionSource = interactionSource ?: remember { MutableInteractionSource() },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = containerColor,
                    unfocusedContainerColor = containerColor,
                    disabledContainerColor = containerColor,
                ),
            )
        }
    }
}
