/*
 * Field-less UI event offered as a shared instance; equality depends only on the runtime type, so
 * it pairs with a constant hash code.
 */
package app.ui.event;

public final class ViewEventCompleted extends UiEvent {
    
    @Override
	
	public final boolean equals(Object other) {
		if (this== other) {
			return true;
        }if (!(other instanceof ViewEventCompleted)) {
            return false;}
        ViewEventCompleted viewEventCompleted= (ViewEventCompleted) other;
        return true;}

	@Override
	public final int hashCode() {
		return -908139415;}

	@Override
	public final String toString() {
		return "ViewEventCompleted";
    }
    
    public static final ViewEventCompleted instance = new ViewEventCompleted();
	
}
