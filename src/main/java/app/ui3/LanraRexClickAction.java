/*
 * Zero-argument callback that forwards one fixed action to a LanraRexViewModel, chosen by kind at
 * construction: 0 sends RepeatClicked, 1 StopClicked, anything else PauseClicked.
 */
package app.ui3;

import kotlin.jvm.internal.Lambda;

import com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel.LanraRexViewModel;

import app.lanrarex.PauseClicked;
import app.lanrarex.RepeatClicked;
import app.lanrarex.StopClicked;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LanraRexClickAction extends Lambda implements Function0 {
	
	public final LanraRexViewModel viewModel;
	public final int kind;
	public LanraRexClickAction(LanraRexViewModel viewModel,int kind){
		super(0);
		this.kind= kind;
		this.viewModel= viewModel;
	}
	
	@Override
	public final Object invoke(){
		
		// Every branch calls perform and returns Unit, so kind only matters inside perform.
		switch(kind)
		{
			case 0 :
				perform();
				return Unit.INSTANCE;
			case 1 :
				perform();
				return Unit.INSTANCE;
			default:
				perform();
				return Unit.INSTANCE;
				
		}
		
	}
	
	public final void perform(){
		switch(this.kind){
			case 0:
				
				this.viewModel.onAction( RepeatClicked.INSTANCE );
				return;
			case 1:
				
				this.viewModel.onAction( StopClicked.INSTANCE );
				return;
			// Any kind other than 0 or 1, negatives included, lands here, e.g. kind 5 sends
			// PauseClicked.
			default:
				
				this.viewModel.onAction( PauseClicked.INSTANCE );
				return;
			}
		}
		
	}
