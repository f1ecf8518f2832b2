/*
 * Replays a call to OnboardingViewEvent.AppTextInput as a two-argument Compose-style lambda. It
 * captures the list, label, text, enabled flag, bottom padding, callbacks, modifier and both flag
 * words. Each invoke copies them into locals and calls AppTextInput again with the supplied
 * composer.
 */
package app.ui.widgets;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.holder.TextHolder2;

import androidx.compose.ui.Modifier;

import executors.OnboardingViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TextFieldContent extends Lambda implements Function2 {
   public final ImmutableList $viewModel;
   public final String $label;
   public final TextHolder2 $value;
   public final boolean $enabled;
   public final float $bottomPadding;
   public final Function1 $onValueChanged;
   public final Function1 $onSubmit;
   public final Modifier $modifier;
   /**
    * Changed flags stored when the lambda was built. They are used in place of the argument passed
    * to invoke.
    */
   public final int $$changed;
   /**
    * Passed through unchanged as AppTextInput's last argument.
    */
   public final int $$default;

   public TextFieldContent(ImmutableList viewModel, String label, TextHolder2 value, boolean enabled, float bottomPadding, Function1 onValueChanged, Function1 onSubmit, Modifier modifier, int changed, int defaults) {
      super(2);
      this.$viewModel = viewModel;
      this.$label = label;
      this.$value = value;
      this.$enabled = enabled;
      this.$bottomPadding = bottomPadding;
      this.$onValueChanged = onValueChanged;
      this.$onSubmit = onSubmit;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Setting the lowest bit before normalising means the replayed call does not simply reuse
      // the original flags. For example, a stored value of 4 becomes 5 before updateChangedFlags
      // runs.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      ImmutableList viewModel = this.$viewModel;
      String label = this.$label;
      TextHolder2 value = this.$value;
      boolean enabled = this.$enabled;
      float bottomPadding = this.$bottomPadding;
      Function1 onValueChanged = this.$onValueChanged;
      Function1 onSubmit = this.$onSubmit;
      Modifier modifier = this.$modifier;
      OnboardingViewEvent.AppTextInput(viewModel, label, value, enabled, bottomPadding, onValueChanged, onSubmit, modifier, composer, changed, this.$$default);
      return Unit.INSTANCE;
   }
}
