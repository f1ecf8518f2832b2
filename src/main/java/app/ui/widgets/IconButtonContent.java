/*
 * Emits a LazyColumn whose spacing and side padding come from the AppSpacing value supplied
 * through the AppTheme.typeScaleSmall composition local. The bottom padding, interaction source,
 * view model, label, text value and both callbacks are captured when the lambda is built. Each
 * composition either skips the whole group or rebuilds the arrangement, padding and row content
 * and passes them on.
 */
package app.ui.widgets;

import common.ComposeRuntimeChecks;
import common.LambdaBase;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;

import app.holder.TextHolder2;

import app.theme2.AppSpacing;
import app.theme2.AppTheme;

import app.ui.content2.ArrangementCompanion;
import app.ui.content2.DefaultArrangement;
import app.ui.content2.PaddingValues;
import app.ui.content2.SpacedArrangement;

import app.ui.layout.MomentKey;

import app.ui5.NavGraphLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import list.MainNavDestinationList;

public final class IconButtonContent extends LambdaBase implements Function2 {
   public final float $bottomPadding;
   public final MomentKey $interactionSource;
   public final MainNavDestinationList $viewModel;
   public final String $label;
   public final TextHolder2 $this_AppTextInput;
   public final Function1 $onValueChanged;
   public final Function1 $onSubmit;

   public IconButtonContent(float bottomPadding, MomentKey interactionSource, MainNavDestinationList viewModel, String label, TextHolder2 value, Function1 onValueChanged, Function1 onSubmit) {
      super(2);
      this.$bottomPadding = bottomPadding;
      this.$interactionSource = interactionSource;
      this.$viewModel = viewModel;
      this.$label = label;
      this.$this_AppTextInput = value;
      this.$onValueChanged = onValueChanged;
      this.$onSubmit = onSubmit;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Nothing changed and the composer can skip: jump over this group.
      if ((((Number)changedArg).intValue() & 11) == 2) {
         // For example, flags of 6 also mask to 2 (6 & 11), while 3 masks to 3 and always runs the
         // body. Skipping also needs isSkipping to be true.
         ComposerImpl skippingComposer = (ComposerImpl)composer;
         if (skippingComposer.isSkipping()) {
            skippingComposer.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      DefaultArrangement defaultArrangement = ArrangementCompanion.defaultArrangement;
      CompositionLocal spacingLocal = AppTheme.typeScaleSmall;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Items are spaced by itemSpacing from the current AppSpacing, read from the composition
      // local at composition time.
      SpacedArrangement arrangement = ArrangementCompanion.spacedBy(((AppSpacing)composerImpl.consume(spacingLocal)).itemSpacing);
      // Left and right padding both use horizontalPadding, top is 0 and bottom is the captured
      // bottomPadding. AppSpacing is consumed again for each value.
      PaddingValues padding = androidx.compose.foundation.layout.a_2.c(((AppSpacing)composerImpl.consume(spacingLocal)).horizontalPadding, 0.0F, ((AppSpacing)composerImpl.consume(spacingLocal)).horizontalPadding, this.$bottomPadding, 2);
      // The row content gets the view model, label, current text and both callbacks, so edits and
      // submissions reach the caller through them.
      NavGraphLambda content = new NavGraphLambda(this.$viewModel, this.$label, this.$this_AppTextInput, this.$onValueChanged, this.$onSubmit, 6);
      // The captured interaction source is passed as the second LazyColumn argument, together with
      // the padding, arrangement and content built above.
      ComposeRuntimeChecks.LazyColumn(null, this.$interactionSource, padding, false, arrangement, null, null, false, content, composer, 0, 233);
      return Unit.INSTANCE;
   }
}
