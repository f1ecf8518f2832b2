/*
 * Wraps a call to OnboardingViewEvent.DefaultField in a two-argument Compose-style lambda that
 * takes a Composer and a changed-flags number. The constructor captures every argument except the
 * composer, and invoke replays the call with the captured values. The changed-flags argument
 * passed to invoke is read but not used; the stored flags are used instead.
 */
package app.ui.widgets;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.holder.TextHolder2;

import androidx.compose.ui.Modifier;

import executors.OnboardingViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
   public final TextHolder2 $this_DefaultField;
   public final boolean $enabled;
   public final boolean $readOnly;
   public final boolean $singleLine;
   public final Function0 $onAction;
   public final int $$changed;
   public final int $iconContent;
   public final Modifier $modifier;

   public ContentLambda(TextHolder2 field, Modifier modifier, boolean enabled, boolean readOnly, boolean singleLine, Function0 onAction, int changed, int iconContent) {
      super(2);
      this.$this_DefaultField = field;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$readOnly = readOnly;
      this.$singleLine = singleLine;
      this.$onAction = onAction;
      this.$$changed = changed;
      this.$iconContent = iconContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int changed = this.$$changed;
      // ORing 1 sets the lowest bit of the stored flags before updateChangedFlags normalises them,
      // so the replayed call does not carry the same flags as the first one.
      OnboardingViewEvent.DefaultField(this.$this_DefaultField, this.$modifier, this.$enabled, this.$readOnly, this.$singleLine, this.$onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.$iconContent);
      return Unit.INSTANCE;
   }
}
