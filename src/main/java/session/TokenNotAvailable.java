/*
 * AuthFailure whose shared INSTANCE wraps GCloudTokenNotAvailableException.INSTANCE as its cause.
 * The constructor stays public, but equals matches any TokenNotAvailable. So instances built with
 * other causes still compare equal and share the one constant hash code.
 */
package session;

import com.zalvara.reverihealth.core.network.grpc.GCloudTokenNotAvailableException;

public final class TokenNotAvailable extends AuthFailure {
    public static final TokenNotAvailable INSTANCE = new TokenNotAvailable(GCloudTokenNotAvailableException.INSTANCE);

    public TokenNotAvailable(Throwable th) {
        super(th);
    }

    public String toString() {
        return "TokenNotAvailable";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TokenNotAvailable;
    }

    @Override
    public int hashCode() {
        return 850740701;
    }
}
