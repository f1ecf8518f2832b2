package app.ui5

import androidx.compose.runtime.Composable

/**
 * A slot's content, drawn in the scope the slot hands over (a BoxWithConstraintsScope, a column...).
 */
interface ComposableContentFunction {
    @Composable
    fun render(scope: Any)
}
