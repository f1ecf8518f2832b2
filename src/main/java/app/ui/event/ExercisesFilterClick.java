/*
 * Field-less UI event exposed as the shared instance; equality depends on the runtime type alone,
 * with a fixed hash code and the class name as text.
 */
package app.ui.event;

public final class ExercisesFilterClick extends UiEvent {
    
    public static final ExercisesFilterClick instance = new ExercisesFilterClick();
	@Override
	public final boolean equals(Object other) {
		if (this== other) {
			return true;
        }if (!(other instanceof ExercisesFilterClick)) {
            return false;}
        ExercisesFilterClick exercisesFilterClick= (ExercisesFilterClick) other;
        return true;}
	@Override
	public final int hashCode() {
		return 1708408104;}
	@Override
	public final String toString() {
		return "ExercisesFilterClick";
    }
}
