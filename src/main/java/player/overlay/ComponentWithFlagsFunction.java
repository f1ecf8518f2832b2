/*
 * Two-argument function object that stores every argument of ButtonBuilder.buildButton, including
 * active and enabled state, alpha, a TextHolder2, click and long-click callbacks and a modifier,
 * and replays the call with the Composer passed first.
 */
package player.overlay;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.holder.TextHolder2;

import components.ButtonBuilder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final  class ComponentWithFlagsFunction extends Lambda implements Function2 {
	public  final  boolean isActive;
	public  final  float alpha;
	public  final  TextHolder2 text;
	public  final  boolean isEnabled;
	public  final  Function0 onClick;
	public  final  Function0 onLongClick;
	public  final  Modifier modifier;
	public  final  int flags;
	public  final  int defaults;
	
	
	public ComponentWithFlagsFunction(boolean isActive, float alpha, TextHolder2 text, boolean isEnabled, Function0 onClick, Function0 onLongClick, Modifier modifier, int flags, int defaults) {
		super(2);
		this.isActive = isActive;
		this.alpha = alpha;
		this.text = text;
		this.isEnabled = isEnabled;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.modifier = modifier;
		this.flags = flags;
		this.defaults = defaults;
	}
	
	@Override
	public final Object invoke(Object a, Object b) {
		
		// The second argument must be a Number, but its value is ignored.
		Composer composer = (Composer) a;
		( ( Number )b ).intValue();
		// Bit 0 of the stored flags is set before updateChangedFlags, e.g. 4 becomes 5; from here
		// the local of the same name shadows the field.
		int flags= RecomposeScopeImplKt.updateChangedFlags( this.flags | 0x1 );
		ButtonBuilder.buildButton( this.isActive, this.alpha, this.text, this.isEnabled, this.onClick, this.onLongClick, this.modifier, composer, flags, this.defaults);
		return Unit.INSTANCE;
	}
	
	
}
