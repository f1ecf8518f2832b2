/*
 * Two-argument function object that saves the arguments of ButtonBuilder.buildContent and calls it
 * again with the Composer given as the first argument.
 */
package player.overlay;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import components.ButtonBuilder;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final  class ComponentFunction extends Lambda implements Function2 {
	public  final  Modifier modifier;
	public  final  float alpha;
	public  final  boolean isActive;
	public  final  boolean isEnabled;
	public  final  Function2 content;
	public  final  int flags;
	public  final  int defaults;
	
	
	public ComponentFunction(Modifier modifier, float alpha, boolean isActive, boolean isEnabled, Function2 content, int flags, int defaults) {
		super(2);
		this.modifier = modifier;
		this.alpha = alpha;
		this.isActive = isActive;
		this.isEnabled = isEnabled;
		this.content = content;
		this.flags = flags;
		this.defaults = defaults;
	}
	
	@Override
	public final Object invoke(Object a, Object b) {
		// Arguments must be a Composer and a Number; the number's value is discarded, so only the
		// stored flags reach buildContent.
		Composer varComposer = (Composer) a;
		( ( Number )b ).intValue();
		// updateChangedFlags receives the stored flags with bit 0 set, e.g. 0b110 becomes 0b111,
		// the bit Compose uses to force the call.
		int varFlags= RecomposeScopeImplKt.updateChangedFlags( this.flags | 0x1 );
		ButtonBuilder.buildContent( this.modifier, this.alpha, this.isActive, this.isEnabled, this.content, varComposer, varFlags, this.defaults);
		return Unit.INSTANCE;
	}
	
	
}
