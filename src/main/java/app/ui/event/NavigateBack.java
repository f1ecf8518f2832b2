/*
 * Field-less event built on speech.ViewEvent rather than UiEvent; instances are equal by type
 * alone, hash to one constant and print their class name.
 */
package app.ui.event;

import speech.ViewEvent;

public final class NavigateBack extends ViewEvent {
    
    @Override
    public final boolean equals(Object other) {
        if(this== other) {
            return true;
        }
        
        if (!(other instanceof NavigateBack)) {
            return false;
        }
        NavigateBack navigateBack = (NavigateBack) other;
        return true;
    }
    @Override
    public final int hashCode() {
        return -1676396085;
    }
    @Override
    public final String toString() {
        return "NavigateBack";
    }
    
    public static final NavigateBack instance = new NavigateBack();
}
