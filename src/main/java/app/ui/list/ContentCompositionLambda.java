/*
 * Composable body that lays out a list using the current theme's AppSpacing, read through
 * AppTheme.typeScaleSmall. The spacing's gap feeds the arrangement from z.l_2.g. Its
 * screenPadding, together with $padding, goes into the padding call. A LazyColumnContent built
 * from $onSelect and $onDismiss with kind 1 supplies the items, and $listState is handed through
 * unchanged.
 */
package app.ui.list;

import A.I_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.exercise.LazyColumnContent;

import app.theme2.AppSpacing;
import app.theme2.AppTheme;

import list.MainNavDestinationList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentCompositionLambda extends Lambda implements Function2 {
    public final MainNavDestinationList $onSelect;
    public final Function1 $onDismiss;
    public final I_2 $listState;
    /**
     * This extra padding is passed to the padding call after the two screenPadding values and a 0.
     */
    public final float $padding;

    public ContentCompositionLambda(float f, I_2 listState, MainNavDestinationList mainNavDestinationList, Function1 function1) {
        super(2);
        this.$padding = f;
        this.$listState = listState;
        this.$onSelect = mainNavDestinationList;
        this.$onDismiss = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Composes unless the flags report no change and the composer can skip. Flags of 2 give 2
        // & 11 = 2, so a skipping composer jumps to the group end; flags of 3 give 3 & 11 = 3, so
        // it composes.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            z.c_2 vertical = z.l_2.a;
            z.g_2 b = z.l_2.g(((AppSpacing) ((ComposerImpl) composer).consume(AppTheme.typeScaleSmall)).gap);
           Eh.n_2.f(
           null,
            this.$listState,
            androidx.compose.foundation.layout.a_2.c(((AppSpacing) ((ComposerImpl) composer).consume(AppTheme.typeScaleSmall)).screenPadding, 0.0f, ((AppSpacing) ((ComposerImpl) composer).consume(AppTheme.typeScaleSmall)).screenPadding, this.$padding, 2),
            false,
            b,
            null,
            null,
            false,
          new LazyColumnContent(this.$onSelect, this.$onDismiss, 1),
                composer,
                0,
                233
            );
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        // Unit is returned on both paths so the lambda satisfies Function2's Object result.
        return Unit.INSTANCE;
    }
}
