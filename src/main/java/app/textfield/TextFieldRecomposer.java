package app.textfield;

import B0.B_2;

import Eh.p_2;

import O.s_2;

import speech.ViewEvent;

import androidx.compose.foundation.text.g0_2;
import androidx.compose.foundation.text.h0_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import y.m_2;

/**
 * Restart lambda that replays TextInputField with the arguments it captured.
 */
public final class TextFieldRecomposer extends p_2 implements Function2 {

    public final Modifier modifier;

    public final String value;

    public final B_2 textLayout;

    public final String hint;

    public final long selection;

    public final float minHeight;

    public final float maxHeight;

    public final Function1 onValueChange;

    public final boolean readOnly;

    public final boolean isEnabled;

    public final h0_2 keyboardActions;

    public final g0_2 keyboardOptions;

    public final boolean singleLineMode;

    public final m_2 content;

    public final int changedFlags;

    public final int defaultFlags;

    public final int extraFlags;

    public TextFieldRecomposer(Modifier modifier, String str, B_2 textStyle, String str2, long j, float minHeight, float maxHeight, Function1 function1, boolean readOnly, boolean isEnabled, h0_2 keyboardActions2, g0_2 keyboardOptions2, boolean singleLine, m_2 content, int bitflag, int bitflag4, int bitflag8) {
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
        O.m_2 composer = (O.m_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is always set on changedFlags before s_2.o, so the replayed call carries it.
        // defaultFlags goes through s_2.o without that bit, and extraFlags is passed raw.
        int changed = s_2.o(this.changedFlags | 1);
        int changed1 = s_2.o(this.defaultFlags);
        Modifier modifier = this.modifier;
        String str = this.value;
        B_2 textStyle = this.textLayout;
        String str2 = this.hint;
        long j = this.selection;
        float minHeight = this.minHeight;
        float maxHeight = this.maxHeight;
        Function1 onValueChange = this.onValueChange;
        boolean readOnly = this.readOnly;
        boolean isEnabled = this.isEnabled;
        h0_2 keyboardActions2 = this.keyboardActions;
        g0_2 keyboardOptions2 = this.keyboardOptions;
        boolean singleLine = this.singleLineMode;
        // Argument order must match TextInputField exactly. Two Strings, two floats and three
        // booleans sit side by side, so a swap among them still compiles.
        ViewEvent.TextInputField(modifier, str, textStyle, str2, j, minHeight, maxHeight, onValueChange, readOnly, isEnabled, keyboardActions2, keyboardOptions2, singleLine, this.content, composer, changed, changed1, this.extraFlags);
        return Unit.INSTANCE;
    }
}
