/*
 * SessionResult base for failures, each holding the Throwable given at construction as its cause.
 */
package session;

public abstract class AuthFailure extends SessionResult {
    public final Throwable cause;

    public AuthFailure(Throwable cause) {
        this.cause = cause;
    }

    public Throwable getCause() {
        return this.cause;
    }
}
