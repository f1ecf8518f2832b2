/*
 * Stateless NavDestinationType subclass offered as one shared INSTANCE for reuse.
 */
package app.lanrarex;

import navigation.NavDestinationType;

public final class ResumeClicked extends NavDestinationType {
    public static final ResumeClicked INSTANCE = new ResumeClicked();
}
