/*
 * Restart lambda for ViewEvent.LabeledTextInputField. It holds every argument of one call plus
 * three flag ints, and on each invoke calls that function again with the same values. It ignores
 * the changed value supplied by the runtime and rebuilds flags from the captured ones, so repeated
 * restarts always start from the same captured state.
 */
package app.textfield;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import speech.ViewEvent;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldPlaceholderLambda extends Lambda implements Function2 {

    public final Modifier modifier;

    public final String value;

    /**
     * A label string passed next to value. The separate placeholder string further down fills a
     * later slot.
     */
    public final String label;

    public final TextStyle textLayout;

    public final long selection;

    public final float minHeight;

    public final float maxHeight;

    public final String placeholder;

    /**
     * A composable passed through unchanged in the slot after placeholder.
     */
    public final Function2 content;

    public final Function1 onValueChange;

    public final boolean readOnly;

    public final boolean isEnabled;

    /**
     * Names and types are crossed here as well: keyboardActions is a KeyboardOptions and
     * keyboardOptions is a KeyboardActions, and both are passed by position.
     */
    public final KeyboardOptions keyboardActions;

    public final KeyboardActions keyboardOptions;

    public final boolean singleLineMode;

    /**
     * Captured flag values. changedFlags is mixed with bit 0 before use, defaultFlags is only
     * normalised, and extraFlags is passed on raw.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public final int extraFlags;

    public TextFieldPlaceholderLambda(Modifier modifier, String str, String str2, TextStyle textStyle, long j, float minHeight, float maxHeight, String str3, Function2 function2, Function1 function1, boolean readOnly, boolean isEnabled, KeyboardOptions keyboardActions2, KeyboardActions keyboardOptions2, boolean singleLine, int bitflag, int bitflag2, int bitflag4) {
        super(2);
        this.modifier = modifier;
        this.value = str;
        this.label = str2;
        this.textLayout = textStyle;
        this.selection = j;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.placeholder = str3;
        this.content = function2;
        this.onValueChange = function1;
        this.readOnly = readOnly;
        this.isEnabled = isEnabled;
        this.keyboardActions = keyboardActions2;
        this.keyboardOptions = keyboardOptions2;
        this.singleLineMode = singleLine;
        this.changedFlags = bitflag;
        this.defaultFlags = bitflag2;
        this.extraFlags = bitflag4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 forces bit 0 before normalisation; for example, a captured 6 becomes 7 before
        // updateChangedFlags sees it.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Unlike changedFlags, defaultFlags gets no extra bit before normalisation.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // Fields are copied into locals only to be passed positionally; the order must match
        // LabeledTextInputField's parameter order exactly.
        Modifier modifier = this.modifier;
        String str = this.value;
        String str2 = this.label;
        TextStyle textStyle = this.textLayout;
        long j = this.selection;
        float minHeight = this.minHeight;
        float maxHeight = this.maxHeight;
        String str3 = this.placeholder;
        Function2 function2 = this.content;
        Function1 onValueChange = this.onValueChange;
        boolean readOnly = this.readOnly;
        boolean isEnabled = this.isEnabled;
        KeyboardOptions keyboardActions2 = this.keyboardActions;
        KeyboardActions keyboardOptions2 = this.keyboardOptions;
        boolean singleLine = this.singleLineMode;
        // extraFlags goes through without updateChangedFlags, as the last argument.
        ViewEvent.LabeledTextInputField(modifier, str, str2, textStyle, j, minHeight, maxHeight, str3, function2, onValueChange, readOnly, isEnabled, keyboardActions2, keyboardOptions2, singleLine, composer, changed, changed1, this.extraFlags);
        return Unit.INSTANCE;
    }
}
