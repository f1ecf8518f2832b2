/*
 * ViewEvent singleton carrying no data. Any two instances compare equal through the type check in
 * equals, and each returns the same fixed hash code.
 */
package checkemail;

import app.event.ViewEvent;

public final class OpenEmailApp extends ViewEvent {
    public static final OpenEmailApp INSTANCE = new OpenEmailApp();

    public String toString() {
        return "OpenEmailApp";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OpenEmailApp;
    }

    @Override
    public int hashCode() {
        return 569701207;
    }
}
