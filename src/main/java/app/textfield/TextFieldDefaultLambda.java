/*
 * Compose content lambda that captures every argument of ViewEvent.TextInputField and replays them
 * on each composition, unless the composer reports it can skip. It passes null for the
 * interaction-source slot and zero changed flags, so it never carries forward change information.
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

public final class TextFieldDefaultLambda extends Lambda implements Function2 {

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
     * Named keyboardActions but typed KeyboardOptions, while keyboardOptions holds
     * KeyboardActions. Both are passed by position, so the types and not the names decide which
     * slot each fills.
     */
    public final KeyboardOptions keyboardActions;

    public final KeyboardActions keyboardOptions;

    public final boolean singleLineMode;

    public TextFieldDefaultLambda(Modifier modifier, String str, TextStyle textStyle, String str2, long j, float minHeight, float maxHeight, Function1 function1, boolean readOnly, boolean isEnabled, KeyboardOptions keyboardActions2, KeyboardActions keyboardOptions2, boolean singleLine) {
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as the other content lambdas: only when the flags masked with 11 equal 2
        // and the composer is skipping is the group skipped.
        if ((((Number) obj2).intValue() & 11) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // null fills the slot where TextFieldRecomposer passes its MutableInteractionSource, and
        // the changed and default flags are both 0, with 8192 passed on unchanged.
        ViewEvent.TextInputField(this.modifier, this.value, this.textLayout, this.hint, this.selection, this.minHeight, this.maxHeight, this.onValueChange, this.readOnly, this.isEnabled, this.keyboardActions, this.keyboardOptions, this.singleLineMode, null, composer, 0, 0, 8192);
        return Unit.INSTANCE;
    }
}
