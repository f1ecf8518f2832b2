/*
 * Continuation for UserRepository.updateLastSeen, with slots L$0 to L$3 typed for a repository,
 * two strings and a UserEntity, plus J$0 for a boxed Long.
 */
package app.session;

import com.zalvara.reverihealth.core.database.entity.UserEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserLongContinuation extends ContinuationImpl {
    public UserRepository L$0;
    public String L$1;
    public String L$2;
    public UserEntity L$3;
    public Long J$0;
    public int label;
    public Object result;
    public final /* synthetic */ UserRepository this$0;

    public UserLongContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for all three arguments and this object last.
        return this.this$0.updateLastSeen(null, null, null, this);
    }
}
