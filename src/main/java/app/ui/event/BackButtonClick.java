/*
 * Marker UI event with no fields, shared as instance; every BackButtonClick equals every other,
 * all share one constant hash, and toString gives the class name.
 */
package app.ui.event;

public final class BackButtonClick extends UiEvent {
    
    public static final BackButtonClick instance = new BackButtonClick();


	@Override
	public final boolean equals(Object other) {
		if (this== other) {
			return true;
		}
		if (!(other instanceof BackButtonClick)) {
			return false;
		}
		BackButtonClick backButtonClick= (BackButtonClick) other;
		return true;}

	@Override
	public final int hashCode() {
		return 1121544540;}

	@Override
	public final String toString() {
		return "BackButtonClick";}
}
