/*
 * Two-argument function object that stores the arguments of a PlayerControlsKt.LanraRexContent
 * call and replays that call with the composer it is given.
 */
package app.ui3;

import Eh.p_2;

import O.m_2;
import O.s_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

	public final class LanraRexContentFunction extends p_2 implements Function2 {
		public final  long primaryColor;
		public final  long secondaryColor;
		public final  Modifier modifier;
		public final  Function1 onValueChange;
		public final  int flags;
		public final  int defaults;
	public LanraRexContentFunction(long primaryColor,long secondaryColor,Modifier modifier,Function1 onValueChange,int flags,int defaults) {
		super(2);
		this.primaryColor= primaryColor;
		this.secondaryColor= secondaryColor;
		this.modifier= modifier;
		this.onValueChange= onValueChange;
		this.flags= flags;
		this.defaults= defaults;
	}
	/**
	 * The first argument must be an m_2 and the second a Number, or the casts throw
	 * ClassCastException.
	 */
	@Override
	public final Object invoke(Object a, Object b) {
		m_2 composer = ( m_2 )a;
		( ( Number )b ).intValue();
		// Bit 0 of the stored flags is set, e.g. 4 becomes 5, before s_2.o; the second argument's
		// value is not used.
		int changed = s_2.o( this.flags | 0x1 );
		PlayerControlsKt.LanraRexContent( this.primaryColor, this.secondaryColor, this.modifier, this.onValueChange, composer, changed, this.defaults);
		return Unit.INSTANCE;
	}
	
	
}
