/*
 * Marker UI event with no fields, offered as the shared instance; all instances compare equal and
 * share one fixed hash, so any copy matches instance.
 */
package app.ui.event;

public final class BreathingExercisesFilterClick extends UiEvent {
    
  
    @Override
    public final boolean equals(Object o)
    {   if(this== o)
        return true;
        
        // Null and every other type are unequal; with no fields, passing this type check alone
        // means equal.
        if (!(o instanceof BreathingExercisesFilterClick)) {
            return false;
        }
        
        BreathingExercisesFilterClick breathingExercisesFilterClick= (BreathingExercisesFilterClick) o;
        return true;
    }
    
  
    @Override
    public final int hashCode() {
        return 862821252;}
    
    @Override
    public final String toString() {
        return "BreathingExercisesFilterClick";}
    
    public static final BreathingExercisesFilterClick instance = new BreathingExercisesFilterClick();
}
