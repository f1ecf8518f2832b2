/*
 * Field-less UI event; any two instances are equal, hash alike and print the class name, so the
 * shared instance can stand for all of them.
 */
package app.ui.event;

public final class QuickReliefFilterClick extends UiEvent {
    
	@Override
	public final boolean equals(Object other) {
		if (this== other) {
			return true;
        }if (!(other instanceof QuickReliefFilterClick)) {
            return false;}
        QuickReliefFilterClick quickReliefFilterClick= (QuickReliefFilterClick) other;
        return true;}
	@Override
	public final int hashCode() {
		return 1265925701;}
	
    @Override
	public final String toString() {
		return "QuickReliefFilterClick";}
    
    public static final QuickReliefFilterClick instance = new QuickReliefFilterClick();
	
}
