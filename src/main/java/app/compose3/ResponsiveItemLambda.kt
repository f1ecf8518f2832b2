/*
 * Wraps a content callback as a three-argument function whose behaviour depends on kind. Kinds 0
 * and 3 cast the first argument to PaddingValues and show a titled column inside that padding.
 * Kinds 1 and 2, and every kind other than 0 to 4, run the content unless the change flags and the
 * composer allow the group to be skipped. Kind 4 always runs the content. The second argument is
 * always cast to the composer and the third to the change flags. The titled column draws spacing,
 * a section title from a string resource, more spacing and then the content.
 */
package app.compose3

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import components.AppText
import kotlin.jvm.internal.Lambda
import theme.LocalSpacing
import theme.LocalTypography

/**
 * kind is fixed at construction and picks the branch in invoke on every call. content is always
 * given change flags of 0, so it never sees the caller's flags.
 */
class ResponsiveItemLambda(
    private val content: (Composer?, Int) -> Unit,
    private val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    // Title above the content, laid out inside the given padding
    private val titledColumn: @Composable (PaddingValues, Int) -> Unit = { padding, titleRes ->
        Column(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = LocalSpacing.current.horizontalPadding)
        ) {
            Spacer(Modifier.height(LocalSpacing.current.titleTopSpacing))
            AppText(stringResource(titleRes), style = LocalTypography.current.sectionTitle)
            Spacer(Modifier.height(LocalSpacing.current.titleBottomSpacing))
            // Uses the composer current inside the column rather than one passed in from invoke.
            content.invoke(currentComposer, 0)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // A ClassCastException follows if p1 is not PaddingValues or p3 is not a Number.
            0 -> renderItemContent(p1 as PaddingValues, p2 as Composer?, (p3 as Number).toInt())
            1 -> renderResponsive(p1 as Any, p2 as Composer?, (p3 as Number).toInt())
            2 -> renderResponsive(p1 as Any, p2 as Composer?, (p3 as Number).toInt())
            3 -> renderItemContent(p1 as PaddingValues, p2 as Composer?, (p3 as Number).toInt())
            4 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer?
                (p3 as Number).toInt()
                // This kind has no skip test, so the content runs on every invocation whatever the
                // flags are.
                content.invoke(composer, 0)
            }
            else -> {
                p1 as BoxScope
                val composer = p2 as Composer?
                val changed = (p3 as Number).toInt()
                // Because && short-circuits, composer!! is reached only when (changed and 0x51)
                // equals 0x10. For example, changed 0x10 with a null composer throws here.
                if (changed and 0x51 == 0x10 && composer!!.skipping) composer.skipToGroupEnd()
                else content.invoke(composer, 0)
            }
        }
    }

    private fun renderResponsive(
        scope: Any,
        composer: Composer?,
        changed: Int
    ) {
        // Both branches apply the same test. They skip to the group end when the flags match and
        // the composer is skipping, and otherwise run the content.
        when (kind) {
            1 -> {
                if (changed and 0x51 == 0x10 && composer!!.skipping) composer.skipToGroupEnd()
                else content.invoke(composer, 0)
            }

            else -> {
                if (changed and 0x51 == 0x10 && composer!!.skipping) composer.skipToGroupEnd()
                else content.invoke(composer, 0)
            }
        }
    }

    private fun renderItemContent(
        scope: PaddingValues,
        composer: Composer?,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // When none of the 0x0E bits are set, the composer decides whether scope changed.
                // It ORs in 4 if scope changed and 2 if not. For example, changed 0x10 with scope
                // unchanged gives dirty 0x12.
                val dirty =
                    if (changed and 0x0E == 0) changed or (if (composer!!.changed(scope)) 4 else 2)
                    else changed
                // Continuing that example, 0x12 and 0x5B is 0x12, so the group is skipped if the
                // composer is skipping. With changed 0, dirty is 2 or 4 and the column is drawn.
                if (dirty and 0x5B == 0x12 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                showTitledColumn(scope, R.string.experimental, composer)
            }

            else -> {
                val dirty =
                    if (changed and 0x0E == 0) changed or (if (composer!!.changed(scope)) 4 else 2)
                    else changed
                if (dirty and 0x5B == 0x12 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only kind 3 reaches this branch, because invoke routes just kinds 0 and 3 into
                // renderItemContent.
                showTitledColumn(scope, R.string.worker_info, composer)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun showTitledColumn(scope: PaddingValues, titleRes: Int, composer: Composer?) {
        // A composable lambda is compiled to a function that also takes the composer and change flags
        (titledColumn as (PaddingValues, Int, Composer?, Int) -> Unit).invoke(scope, titleRes, composer, 0)
    }
}
