package app.auth;

import com.google.android.gms.common.logging.Logger;
import com.google.firebase.FirebaseException;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken;

/**
 * Subclasses must implement all four callbacks. The class adds only a static logger tagged
 * "PhoneAuthProvider".
 */
public abstract class VerificationCallbacks {
    private static final Logger LOGGER;

    public abstract void onCodeAutoRetrievalTimeOut(String str);

    public abstract void onCodeSent(String verificationId, ForceResendingToken token);

    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(FirebaseException e);

    static {
        LOGGER = new Logger("PhoneAuthProvider");
    }
}
