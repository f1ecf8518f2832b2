/*
 * A single two-argument function type that renders either AppFilesDirs.viewEventContent or
 * BannerComponents.showLogo, depending on which constructor built it. Each constructor records
 * $r8$classId and puts its arguments in shared fields, so the same field means different things in
 * each branch. invoke(Object, Object) casts the first argument to m_2 and unboxes the second, then
 * hands off to the typed invoke, which switches on $r8$classId.
 */
package app.ui.composables;

import lambdas.LambdaBase;

import common.AppFilesDirs;

import O.ComposerUtils;
import O.m_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import list.MainNavDestinationList;

import app.login2.BannerComponents;

import content.ContentBlock;

public final class ViewEventRenderer extends LambdaBase implements Function2 {

    // Selects which of the two composables this lambda renders
    public final int $r8$classId;
    public final Object $content;
    public final boolean $enabled;
    public final Object $selected;
    public final int $$changed;
    public final int $size;
    public final int $updateDelta;
    public final int $valueRange;

    /**
     * Sets classId 0: $selected holds the MainNavDestinationList and $content the Function1,
     * matching the casts that the first branch makes.
     */
    public ViewEventRenderer(int i, int i2, int i3, MainNavDestinationList destinations, boolean z, Function1 function1, int i4) {
        super(2);
        this.$r8$classId = 0;
        this.$updateDelta = i;
        this.$valueRange = i2;
        this.$size = i3;
        this.$selected = destinations;
        this.$enabled = z;
        this.$content = function1;
        this.$$changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                invoke((m_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((m_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void invoke(m_2 composer, int i) {
        switch (this.$r8$classId) {
            case 0:
                AppFilesDirs.viewEventContent(this.$updateDelta, this.$valueRange, this.$size, (MainNavDestinationList) this.$selected, this.$enabled, (Function1) this.$content, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // In this branch $size, not $$changed, supplies the flags that get bit 0 set,
                // $$changed is passed as the last argument, and the int i goes unused, as it does
                // in branch 0.
                BannerComponents.showLogo(this.$updateDelta, this.$enabled, (Modifier) this.$selected, (ContentBlock) this.$content, this.$valueRange, composer, ComposerUtils.updateChangedFlags(this.$size | 1), this.$$changed);
                return;
        }
    }

    /**
     * Sets classId 1: $selected holds a Modifier and $content a ContentBlock, matching the casts
     * in the second branch.
     */
    public ViewEventRenderer(int i, boolean z, Modifier modifier, ContentBlock content, int i2, int i3, int i4) {
        super(2);
        this.$r8$classId = 1;
        this.$updateDelta = i;
        this.$enabled = z;
        this.$selected = modifier;
        this.$content = content;
        this.$valueRange = i2;
        this.$size = i3;
        this.$$changed = i4;
    }
}
