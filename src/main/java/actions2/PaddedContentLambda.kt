/*
 * Chooses between two renderings by `kind`. Kind 0 puts the retain-offer footer from
 * ButtonBuilder.footer in the given padding. Any other kind builds a ClickableCard whose first
 * slot holds a ContentLambda and whose later slot holds a new kind-0 PaddedContentLambda, so the
 * same model and onAction reach the footer. invoke unpacks padding, composer and change flags and
 * forwards them to renderContent, which can return early when the padding has not changed.
 */
package actions2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import buttons.ButtonBuilder
import cards.ClickableCard
import app.feed.ContentLambda
import feed.ComposableContentFunction
import guided.GuidedExperienceId
import retain.offer.RetainOfferScreenState

class PaddedContentLambda(
    val model: RetainOfferScreenState,
    val onAction: Function1<Any?, Unit>,
    val kind: Int
) : ComposableContentFunction {

    fun renderContent(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        when (kind) {
            0 -> {
                // Skip recomposition when the padding is unchanged and the composer allows skipping.
                if ((dirty and 14) == 0) {
                    dirty = dirty or (if (composer.changed(contentPadding)) 4 else 2)
                }
                if ((dirty and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ButtonBuilder.footer(
                    model,
                    contentPadding,
                    onAction,
                    composer,
                    ((dirty shl 3) and 112)
                )
            }

            else -> {
                // This is the same padding change check and early return as the kind-0 branch, so
                // both kinds skip under the same conditions.
                if ((dirty and 14) == 0) {
                    dirty = dirty or (if (composer.changed(contentPadding)) 4 else 2)
                }
                if ((dirty and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The card receives contentPadding directly, while its two content slots are
                // wrapped by composableLambda with fixed keys so the composer can tell them apart.
                ClickableCard.cardLayout(
                    GuidedExperienceId.composableLambda(composer, -2077854477, ContentLambda(1, model, onAction)),
                    false,
                    contentPadding,
                    0f,
                    false,
                    null,
                    false,
                    0L,
                    GuidedExperienceId.composableLambda(
                        composer,
                        1145397512,
                        PaddedContentLambda(model, onAction, 0)
                    ),
                    composer,
                    (dirty shl 6 and 896) or 100663302,
                    250
                )
            }
        }
    }

    /**
     * The arguments are cast without checks, so any other argument types throw. The flags only
     * need to be a Number and are narrowed to Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }
}
