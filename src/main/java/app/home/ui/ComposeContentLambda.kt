package app.home.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues

/**
 * Content slot that draws nothing, whatever PaddingValues it receives.
 */
val ComposeContentLambda: @Composable (PaddingValues) -> Unit = { /* empty */ }
