/*
 * Two-argument function object that captures every argument of a PlayerControlsKt.playerControls
 * call, including play state, colors, enabled state, modifier and three callbacks, and repeats
 * that call with the composer supplied as the first argument.
 */
package app.ui3;

import Eh.p_2;

import O.m_2;
import O.s_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LanraRexPlayerFunction extends p_2 implements Function2 {
    public final  boolean isPlaying;
    public final  long primaryColor;
    public final  long secondaryColor;
    public final  boolean isEnabled;
    public final  Modifier modifier;
    public final  Function0 onPlayPause;
    public final  Function0 onAction;
    public final  Function1 onProgressChange;
    public final  int flags;
    public final  int defaults;
    /**
     * Fields are assigned once and never change, so each invoke renders the same captured state.
     */
    public LanraRexPlayerFunction(boolean isPlaying,long primaryColor,long secondaryColor,boolean isEnabled,Modifier modifier,Function0 onPlayPause,Function0 onAction,Function1 onProgressChange,int flags,int defaults){
        super(2);
        this.isPlaying= isPlaying;
        this.primaryColor= primaryColor;
        this.secondaryColor= secondaryColor;
        this.isEnabled= isEnabled;
        this.modifier= modifier;
        this.onPlayPause= onPlayPause;
        this.onAction= onAction;
        this.onProgressChange= onProgressChange;
        this.flags= flags;
        this.defaults= defaults;
    }
    @Override
    public final Object invoke(Object a, Object b) {
        m_2 composer = ( m_2 )a;
        ( ( Number )b ).intValue();
        // The stored flags get bit 0 set, e.g. 8 becomes 9, and pass through s_2.o; defaults is
        // forwarded as given, and the second argument is not used.
        int changed = s_2.o( this.flags | 0x1 );
        PlayerControlsKt.playerControls( this.isPlaying, this.primaryColor, this.secondaryColor, this.isEnabled, this.modifier, this.onPlayPause, this.onAction, this.onProgressChange, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
    
    
}
