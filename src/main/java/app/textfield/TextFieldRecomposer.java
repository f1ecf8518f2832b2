/*
 * Restart lambda for ViewEvent.TextInputField that also carries a MutableInteractionSource and
 * three flag ints. Each invoke replays the captured arguments and rebuilds the changed flags from
 * the captured values, ignoring the value the runtime supplies. It differs from
 * TextFieldDefaultLambda by passing a real interaction source and real flags instead of null and
 * zeros, and it has no skip check.
 */
package app.textfield;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Lambda;


import speech.ViewEvent;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class TextFieldRecomposer extends Lambda implements Function2 {

    public final Modifier modifier;

    public final String value;

    public final TextStyle textLayout;

    public final String hint;

    public final long selection;

    public final float minHeight;

    public final float maxHeight;

    public final Function1 onValueChange;

    public final boolean readOnly;

    public final boolean isEnabled;

    /**
     * keyboardActions is typed KeyboardOptions and keyboardOptions is typed KeyboardActions; they
     * reach TextInputField by position, so their order in the call matters more than their names.
     */
    public final KeyboardOptions keyboardActions;

    public final KeyboardActions keyboardOptions;

    public final boolean singleLineMode;

    /**
     * Despite the name, this holds a MutableInteractionSource, passed in the slot that
     * TextFieldDefaultLambda leaves null.
     */
    public final MutableInteractionSource content;

    /**
     * changedFlags gets bit 0 set before normalisation, defaultFlags is normalised as is, and
     * extraFlags is passed raw.
     */
    public final int changedFlags;

    public final int defaultFlags;

    public final int extraFlags;

    public TextFieldRecomposer(Modifier modifier, String str, TextStyle textStyle, String str2, long j, float minHeight, float maxHeight, Function1 function1, boolean readOnly, boolean isEnabled, KeyboardOptions keyboardActions2, KeyboardActions keyboardOptions2, boolean singleLine, MutableInteractionSource content, int bitflag, int bitflag4, int bitflag8) {
        super(2);
        this.modifier = modifier;
        this.value = str;
        this.textLayout = textStyle;
        this.hint = str2;
        this.selection = j;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.onValueChange = function1;
        this.readOnly = readOnly;
        this.isEnabled = isEnabled;
        this.keyboardActions = keyboardActions2;
        this.keyboardOptions = keyboardOptions2;
        this.singleLineMode = singleLine;
        this.content = content;
        this.changedFlags = bitflag;
        this.defaultFlags = bitflag4;
        this.extraFlags = bitflag8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // For example, a captured changedFlags of 4 is passed to updateChangedFlags as 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // These locals mirror TextInputField's parameter order, which sits between the captured
        // fields and the interaction source.
        Modifier modifier = this.modifier;
        String str = this.value;
        TextStyle textStyle = this.textLayout;
        String str2 = this.hint;
        long j = this.selection;
        float minHeight = this.minHeight;
        float maxHeight = this.maxHeight;
        Function1 onValueChange = this.onValueChange;
        boolean readOnly = this.readOnly;
        boolean isEnabled = this.isEnabled;
        KeyboardOptions keyboardActions2 = this.keyboardActions;
        KeyboardActions keyboardOptions2 = this.keyboardOptions;
        boolean singleLine = this.singleLineMode;
        // extraFlags is the only flag value passed without updateChangedFlags.
        ViewEvent.TextInputField(modifier, str, textStyle, str2, j, minHeight, maxHeight, onValueChange, readOnly, isEnabled, keyboardActions2, keyboardOptions2, singleLine, this.content, composer, changed, changed1, this.extraFlags);
        return Unit.INSTANCE;
    }
}
