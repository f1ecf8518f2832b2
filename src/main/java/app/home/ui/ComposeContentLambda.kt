package app.home.ui

import androidx.compose.runtime.Composable
import app.ui.content2.Animation

/**
 * Content slot that draws nothing, whatever Animation it receives.
 */
val ComposeContentLambda: @Composable (Animation) -> Unit = { /* empty */ }
