package executors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.holder.TextHolder2
import app.resendemail.ClearViewEvent
import app.resendemail.ResendEmailAction
import app.resendemail.ResendEmailClick
import app.resendemail.ResendEmailViewState
import app.theme2.AppTheme
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import kotlinx.collections.immutable.ImmutableList

/**
 * A one-shot view event of the debug menu, held in its state until the screen reports it handled.
 */
abstract class OnboardingViewEvent {
    companion object {
        /** [value] as text. */
        @JvmStatic
        @Composable
        fun ValueContent(value: Long) {
            Text(value.toString())
        }

        /** [content], faded while not [enabled]. */
        @JvmStatic
        @Composable
        fun EnabledContent(enabled: Boolean, content: @Composable () -> Unit) {
            Box(Modifier.alpha(if (enabled) 1f else 0.38f)) { content() }
        }

        /** An empty space as large as [modifier] makes it. */
        @JvmStatic
        @Composable
        fun ModifiedContent(modifier: Modifier = Modifier) {
            Spacer(modifier)
        }

        /** [content] in a column, then the continue button, which calls [onAction]. */
        @JvmStatic
        @Composable
        fun renderSection(onAction: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
            Column {
                content()
                Button(onClick = onAction) { Text(stringResource(R.string.action_default_button)) }
            }
        }

        /** [content], then a close button that calls [onDismiss]. */
        @JvmStatic
        @Composable
        fun renderPanel(onDismiss: () -> Unit = {}, content: @Composable () -> Unit) {
            Column {
                content()
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_close)) }
            }
        }

        /** [content] in a dialog; dismissing it calls [onDismiss]. */
        @JvmStatic
        @Composable
        fun renderOverlay(onDismiss: () -> Unit = {}, content: @Composable () -> Unit) {
            Dialog(onDismissRequest = onDismiss) { content() }
        }

        /** A step indicator dot in [color]: full when [enabled] (the current step), faded otherwise. */
        @JvmStatic
        @JvmName("Indicator")
        @Composable
        fun Indicator(enabled: Boolean, color: Color, modifier: Modifier = Modifier) {
            Box(modifier.size(8.dp).background(if (enabled) color else color.copy(alpha = 0.3f), CircleShape))
        }

        /** The resend-email page: a back control, the address the link went to, and the error if any. */
        @JvmStatic
        @Composable
        fun onboardingPage(state: ResendEmailViewState, onAction: (ResendEmailAction) -> Unit = {}) {
            Column {
                TextButton(onClick = { onAction(ClearViewEvent) }) { Text(stringResource(R.string.btn_back)) }
                Text(resolveText(state.emailSentTo))
                state.error?.let { Text(resolveText(it)) }
            }
        }

        /** The resend-email footer: the resend button, disabled while a resend is under way. */
        @JvmStatic
        @Composable
        fun onboardingFooter(state: ResendEmailViewState, onAction: (ResendEmailAction) -> Unit = {}) {
            Button(onClick = { onAction(ResendEmailClick) }, enabled = !state.isLoading) { Text(stringResource(R.string.resend_email_button)) }
        }

        /** A field showing the text: [onAction] runs on the keyboard's action. */
        @JvmStatic
        @Composable
        fun TextHolder2.DefaultField(
            modifier: Modifier = Modifier,
            enabled: Boolean,
            readOnly: Boolean,
            singleLine: Boolean,
            onAction: () -> Unit,
        ) {
            OutlinedTextField(
                value = resolveText(this),
                onValueChange = {},
                modifier = modifier,
                enabled = enabled,
                readOnly = readOnly,
                singleLine = singleLine,
                keyboardActions = KeyboardActions { onAction() },
            )
        }

        /**
         * The text input under [label] with [value]: each edit goes to [onValueChanged] and the
         * keyboard's action to [onSubmit]; [items] follow it, [bottomPadding] below the list.
         */
        @JvmStatic
        @Composable
        fun AppTextInput(
            items: ImmutableList<String>,
            label: String,
            value: TextHolder2,
            enabled: Boolean,
            bottomPadding: Float,
            onValueChanged: (String) -> Unit,
            onSubmit: (String) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            val spacing = AppTheme.spacing
            val text = resolveText(value)
            LazyColumn(
                modifier = modifier,
                contentPadding = PaddingValues(start = spacing.horizontalPadding.dp, end = spacing.horizontalPadding.dp, bottom = bottomPadding.dp),
                verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing.dp),
            ) {
                item {
                    OutlinedTextField(
                        value = text,
                        onValueChange = onValueChanged,
                        enabled = enabled,
                        label = { Text(label) },
                        keyboardActions = KeyboardActions { onSubmit(text) },
                    )
                }
                items(items) { Text(it) }
            }
        }
    }
}
