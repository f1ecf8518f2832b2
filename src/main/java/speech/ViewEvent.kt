package speech

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.holder.TextHolder2
import app.theme2.IconResource
import app.ui.text.resolveText
import app.work.GoalDisclaimerViewEvent
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.presentation.viewmodel.MainViewModel
import components.TwoActions
import executors.OnboardingViewEvent
import progress.ProgressRowContent
import progress.ProgressRowSize

/**
 * Base of the one-shot events a view model puts in its state for the screen to act on (navigate,
 * close, scroll...); the screen reports back when it has handled one.
 */
abstract class ViewEvent {
    companion object {
        /** [value] as text. */
        @JvmStatic
        @Composable
        fun ValueContent(value: Long) = OnboardingViewEvent.ValueContent(value)

        /** An empty space as large as [modifier] makes it. */
        @JvmStatic
        @Composable
        fun ModifiedContent(modifier: Modifier = Modifier) = OnboardingViewEvent.ModifiedContent(modifier)

        /** OK and cancel, one under the other; they call [onFirstClick] and [onSecondClick]. */
        @JvmStatic
        @Composable
        fun TwoActionContent(state: OnboardingViewEvent, onFirstClick: () -> Unit, onSecondClick: () -> Unit) {
            TwoActions(R.string.btn_ok, onFirstClick, R.string.btn_cancel, onSecondClick, stacked = true)
        }

        /** OK and cancel side by side; they call [onFirstClick] and [onSecondClick]. */
        @JvmStatic
        @Composable
        fun TwoActionPanel(state: OnboardingViewEvent, onFirstClick: () -> Unit, onSecondClick: () -> Unit) {
            TwoActions(R.string.btn_ok, onFirstClick, R.string.btn_cancel, onSecondClick)
        }

        /** [content] in a column, then the continue button, which calls [onAction]. */
        @JvmStatic
        @Composable
        fun renderGroup(onAction: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
            Column {
                content()
                TextButton(onClick = onAction) { Text(stringResource(R.string.action_default_button)) }
            }
        }

        /** [content] in a bottom sheet; dismissing it calls [onDismiss]. */
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun renderSheet(onDismiss: () -> Unit = {}, content: @Composable () -> Unit) {
            ModalBottomSheet(onDismissRequest = onDismiss) { content() }
        }

        /** An icon button: [state]'s icon tinted [color]; a tap calls [onClick] while [enabled]. */
        @JvmStatic
        @JvmName("toggleSwitch")
        @Composable
        fun toggleSwitch(modifier: Modifier = Modifier, enabled: Boolean, state: IconResource, color: Color, onClick: () -> Unit) {
            IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
                Icon(painterResource(state.id), contentDescription = null, tint = color)
            }
        }

        /** A control for each callback of the one-shot [event]: [onClick] confirms, [onDismiss] closes. */
        @JvmStatic
        @Composable
        fun renderContent(event: GoalDisclaimerViewEvent, onClick: () -> Unit, onDismiss: () -> Unit) {
            TwoActions(R.string.btn_close, onDismiss, R.string.btn_ok, onClick)
        }

        /** [renderContent] stacked: the confirming control above the closing one. */
        @JvmStatic
        @Composable
        fun renderContentVariant(event: GoalDisclaimerViewEvent, onClick: () -> Unit, onDismiss: () -> Unit) {
            TwoActions(R.string.btn_ok, onClick, R.string.btn_close, onDismiss, stacked = true)
        }

        /** OK, which calls [onConfirm], and cancel, which calls [onDismiss], for [session]. */
        @JvmStatic
        @Composable
        fun ConfirmationContent(session: Any, onConfirm: () -> Unit, onDismiss: () -> Unit) {
            TwoActions(R.string.btn_cancel, onDismiss, R.string.btn_ok, onConfirm)
        }

        /** [ConfirmationContent] in a dialog that [onDismiss] also closes. */
        @JvmStatic
        @Composable
        fun ConfirmationDialog(session: Any, onConfirm: () -> Unit, onDismiss: () -> Unit) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.btn_ok)) } },
                dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_cancel)) } },
            )
        }

        /**
         * A footer inside [padding]: [label] over [icon]'s and [trailingIcon]'s texts, then the
         * button labelled [resId], filled while [selected]; it calls [onClick].
         */
        @JvmStatic
        @Composable
        fun GoalFooter(
            resId: Int,
            label: String,
            selected: Boolean,
            icon: TextHolder2,
            trailingIcon: TextHolder2,
            padding: PaddingValues,
            onClick: () -> Unit,
        ) {
            Column(Modifier.padding(padding)) {
                Text(label)
                Text(resolveText(icon))
                Text(resolveText(trailingIcon))
                components.Button(stringResource(resId), selected = selected, onClick = onClick)
            }
        }

        /**
         * Option [index] inside [padding]: a radio button, checked while [selected], that calls
         * [onClick], beside [label], [title] and [subtitle].
         */
        @JvmStatic
        @Composable
        fun OptionRow(
            index: Int,
            label: String,
            selected: Boolean,
            title: TextHolder2,
            subtitle: TextHolder2,
            padding: PaddingValues,
            onClick: () -> Unit,
        ) {
            Row(Modifier.padding(padding)) {
                RadioButton(selected = selected, onClick = onClick)
                Column {
                    Text(index.toString())
                    Text(label)
                    Text(resolveText(title))
                    Text(resolveText(subtitle))
                }
            }
        }

        /**
         * Step [step] of [total] as a [size] row of segments laid out by [modifier], the first [step]
         * in [color] and the rest in [trackColor], with [label] after it.
         */
        @JvmStatic
        @JvmName("renderColoredSurface")
        @Composable
        fun renderColoredSurface(
            step: Int,
            total: Int,
            modifier: Modifier = Modifier,
            label: TextHolder2,
            size: ProgressRowSize,
            color: Color,
            trackColor: Color,
        ) {
            Row {
                ProgressRowContent(total, step, color, trackColor, size)(modifier)
                Text(resolveText(label))
            }
        }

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
