// Stand-in for FullStory's Compose modifiers (session-replay privacy marks). The FullStory SDK is
// not served by Maven Central; these only tag the modifier chain with the project's
// FullStorySingleValue elements, which change neither layout nor drawing.
package com.fullstory.compose

import androidx.compose.ui.Modifier

internal object FsExclude : FullStorySingleValue("fs-exclude")

internal object FsUnmask : FullStorySingleValue("fs-unmask")

/** Marks the element to be left out of session capture. */
fun Modifier.fsExclude(): Modifier = then(FsExclude)

/** Marks the element's text to be captured unmasked. */
fun Modifier.fsUnmask(): Modifier = then(FsUnmask)
