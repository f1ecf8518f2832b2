/*
 * Abstract set of callbacks for phone verification. Subclasses implement four hooks: a code was
 * sent with its s_2 token, automatic retrieval timed out, verification completed with an r_2
 * credential, or verification failed with a FirebaseException.
 */
package app.auth;

import com.google.android.gms.common.logging.Logger;
import com.google.firebase.FirebaseException;

import D5.r_2;
import D5.s_2;

public abstract class VerificationCallbacks {
    private static final Logger LOGGER;

    public abstract void onCodeAutoRetrievalTimeOut(String str);

    public abstract void onCodeSent(String verificationId, s_2 token);

    public abstract void onVerificationCompleted(r_2 credential);

    public abstract void onVerificationFailed(FirebaseException e);

    static {
        LOGGER = new Logger("PhoneAuthProvider");
    }
}
