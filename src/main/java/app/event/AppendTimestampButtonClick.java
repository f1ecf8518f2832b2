/*
 * Singleton event, a subtype of VerifyEmailEvent, that carries no data. Any two instances are
 * equal, and hashCode and toString return fixed values.
 */
package app.event;

public final class AppendTimestampButtonClick extends VerifyEmailEvent {
    public static final AppendTimestampButtonClick instance = new AppendTimestampButtonClick();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppendTimestampButtonClick)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant agrees with equals, because every instance is equal to every other.
        return 1154488961;
    }

    @Override
    public final String toString() {
        return "AppendTimestampButtonClick";
    }
}
