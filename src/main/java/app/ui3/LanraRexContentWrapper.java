/*
 * Two-argument function object that replays an OnboardingViewEvent content call with a stored
 * NavDestinationType and two callbacks, taking the composer from its first argument.
 */
package app.ui3;

import Eh.p_2;

import O.m_2;
import O.s_2;

import navigation.NavDestinationType;

import executors.OnboardingViewEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 renders LanraRexContent, any other value ActivitiesVideoContent, both with the same
 * state and callbacks.
 */
public final class LanraRexContentWrapper extends p_2 implements Function2 {
	public final  int kind;
	public final  NavDestinationType state;
	public final  Function0 onAction;
	public final  Function0 onDismiss;
	public final  int flags;
	/**
	 * kind is fixed here and read again on each call, so one object always renders the same
	 * content.
	 */
	public LanraRexContentWrapper(NavDestinationType state,Function0 onAction,Function0 onDismiss,int flags,int kind) {
		super(2);
		this.kind= kind;
		this.state= state;
		this.onAction= onAction;
		this.onDismiss= onDismiss;
		this.flags= flags;
	}
	@Override
	public final Object invoke(Object a,Object b) {
		// Both branches do the same; the real choice by kind happens in renderContent.
		switch(this.kind){
			case 0:
				this.renderContent( ( m_2 )a, ( ( Number )b ).intValue() );
				return Unit.INSTANCE;
			default:
				this.renderContent( ( m_2 )a, ( ( Number )b ).intValue() );
				return Unit.INSTANCE;
		}
	}
	public final void renderContent(m_2 a, int b){
		switch( this.kind){
			case 0:
				// The passed flags are the stored ones with bit 0 set, e.g. 2 becomes 3, then run
				// through s_2.o; b is not used.
				OnboardingViewEvent.LanraRexContent(this.state, this.onAction, this.onDismiss, a,s_2.o( this.flags | 0x1 ));
				return;
			default:
				OnboardingViewEvent.ActivitiesVideoContent(this.state, this.onAction, this.onDismiss, a,s_2.o( this.flags | 0x1 ));
				return;
		}
	}
}
