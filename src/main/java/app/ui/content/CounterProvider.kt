/*
 * A zero-argument lambda reading a CountState: modes 0 and 1 return the value or the max as a
 * Float, and other modes return a Boolean from checkCondition.
 */
package app.ui.content

import functions.LambdaBase

class CounterProvider(val state : CountState, val mode : Int) : LambdaBase(0), Function0<Any?> {

	fun checkCondition(): Boolean {
		val target = state
		 return when (mode) {
			// Mode 2 means value above zero and mode 3 means value below max. Other modes require
			// canScroll and a max that is not Int.MAX_VALUE.
			2 -> if (target.valueState.intValue() > 0) true else false
			3 -> if (target.valueState.intValue() < target.maxState.intValue()) true else false
			else -> if (target.canScroll() && target.maxState.intValue() != Int.MAX_VALUE) true else false
		}
	}

	override fun invoke(): Any {
		val target = state
			 return when (mode) {
			0,1 -> if (mode == 0) target.valueState.intValue().toFloat() else
				target.maxState.intValue().toFloat()
			 else -> checkCondition()
		}
	}
}
