/*
 * colorDefault is AppColors.DarkGray run through ColorAlpha.withAlpha at 0.7f, once.
 */
package app.ui3;

import app.theme2.AppColors;

public abstract class LanraRexColors {
	 
	
	public static final long colorDefault = ColorAlpha.withAlpha(AppColors.DarkGray, 0.7f);
	
}
