/*
 * Lazy-list item that only adds a vertical gap equal to the section spacing of the current
 * LocalAppSpacing, read at composition time.
 */
package app.actions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalAppSpacing

internal object PaddedSpacerItem {
    @Composable
    fun LazyItemScope.invoke() {
        val sp = LocalAppSpacing.current

        Spacer(Modifier.height(sp.sectionSpacing))
    }
}
