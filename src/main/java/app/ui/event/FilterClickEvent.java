/*
 * Empty abstract UiEvent subtype; the shown filter clicks extend UiEvent directly.
 */
package app.ui.event;

public abstract class FilterClickEvent extends UiEvent
{
    
    
}
