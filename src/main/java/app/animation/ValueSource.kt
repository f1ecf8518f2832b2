package app.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/** What ValueHolder implements; it overrides nothing of it, so it has no members. */
interface ValueSource

/** ValueHolder's mutableStateOf call: Java can't box a Color, so the packed value is boxed here. */
fun colorStateOf(packed: Long, policy: SnapshotMutationPolicy<Color>): MutableState<Color> =
    mutableStateOf(Color(packed.toULong()), policy)
