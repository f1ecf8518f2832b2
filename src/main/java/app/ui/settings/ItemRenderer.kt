/*
 * Renders one intro-guide entry inside a lazy list item. The layout depends on an integer view
 * type fixed when the renderer is built. Type 0 draws only the header icon, and every other value
 * draws the item's title and subtitle string resources in themed text styles. renderItem is an
 * extension on LazyItemScope, so it must be called from inside a lazy list item block.
 */
package app.ui.settings

import analytics5.IntroGuideNonMemberHomeState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.IntroGuideHeader
import app.ui.text.ThemedText
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalAppSpacing
import app.ui.theme.LocalAppTypography

class ItemRenderer(
        private val item: IntroGuideNonMemberHomeState,
        private val viewHolderViewType: Int,
    ) {
        @Composable
        fun LazyItemScope.renderItem(){
            when(viewHolderViewType){
                // Zero is the only header case, so view types 1 or -1 take the title branch.
                0 -> {
                    IntroGuideHeader(item.headerIcon)
                }
                else -> {
                    ThemedText(
                        text = stringResource(id = item.title),
                        style = LocalAppTypography.current.title3
                    )
                    // The subtitle gets the theme's titleGap as top padding and is drawn in the
                    // subtitleText color.
                    ThemedText(
                        modifier = Modifier.padding(top = LocalAppSpacing.current.titleGap),
                        text = stringResource(item.subtitle),
                        style = LocalAppTypography.current.body1,
                        color = LocalAppColors.current.subtitleText
                    )
                }
            }
        }
    }
