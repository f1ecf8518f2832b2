/*
 * Provides LazyItemScope lambdas that add theme-sized gaps from LocalAppSpacing at the top and
 * bottom of a list.
 */
package exercise2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalAppSpacing
import app.ui.layout.LazyItemScope

object SpacerItem {
    /**
     * Modifier.size applies the spacing to both width and height.
     */
    val topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(LocalAppSpacing.current.top))
    }

    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(LocalAppSpacing.current.bottom))
    }
}
