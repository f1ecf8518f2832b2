/*
 * Continuation for UserRepository.syncUserProfile; its slots are typed for a repository, two
 * strings, a UserEntity and a Date, with I$0 as an int slot.
 */
package app.session;

import com.zalvara.reverihealth.core.database.entity.UserEntity;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserSyncContinuation extends ContinuationImpl {
    public UserRepository L$0;
    public String L$1;
    public String L$2;
    public UserEntity L$3;
    public Date L$4;
    public int I$0;
    public int label;
    public Object result;
    public final /* synthetic */ UserRepository this$0;

    public UserSyncContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit and keeps every lower bit of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncUserProfile(null, null, null, this);
    }
}
