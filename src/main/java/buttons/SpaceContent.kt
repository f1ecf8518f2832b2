@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import executors.OnboardingViewEvent

/** An empty space as large as [modifier] makes it. */
@Composable
fun ModifiedContent(modifier: Modifier = Modifier) = OnboardingViewEvent.ModifiedContent(modifier)
