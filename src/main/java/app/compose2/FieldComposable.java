/*
 * Lambda of (Composer, Int) that re-invokes AppFilesDirs.TextFieldContent with the arguments
 * captured at construction, so the text field can be drawn again without its original caller.
 * Every parameter of that call is held in a final field, and invoke passes the fields back in the
 * same order, together with the supplied Composer and recomputed change flags.
 */
package app.compose2;

import app.theme2.IconResource;

import kotlin.jvm.internal.Lambda;

import components.AppFilesDirs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldComposable extends Lambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final String hint;
    public final IconResource leadingState;
    public final boolean enabled;
    public final IconResource trailingState;
    public final boolean singleLine;
    public final boolean readOnly;
    public final float elevation;
    public final Function2 content;
    public final Function0 onAction;
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Arity 2 matches the (Composer, Int) pair that invoke unpacks.
     */
    public FieldComposable(String label, Modifier modifier, String hint, IconResource leadingState, boolean enabled, IconResource trailingState, boolean singleLine, boolean readOnly, float elevation, Function2 content, Function0 onAction, int flagsA, int flagsB, int flagsC) {
        super(2);
        this.label = label;
        this.modifier = modifier;
        this.hint = hint;
        this.leadingState = leadingState;
        this.enabled = enabled;
        this.trailingState = trailingState;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.elevation = elevation;
        this.content = content;
        this.onAction = onAction;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // Sets bit 0 before updateChangedFlags, the Compose force bit that makes the callee
        // recompose rather than skip; the change value passed to invoke is unboxed above but not
        // used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        // flagsB goes through updateChangedFlags without the force bit, while flagsC is handed to
        // TextFieldContent unchanged.
        int updatedFlagsB = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        Function2 contentLambda = this.content;
        Function0 actionLambda = this.onAction;
        AppFilesDirs.TextFieldContent(this.label, this.modifier, this.hint, this.leadingState, this.enabled, this.trailingState, this.singleLine, this.readOnly, this.elevation, contentLambda, actionLambda, composer, flags, updatedFlagsB, this.flagsC);
        return Unit.INSTANCE;
    }
}
