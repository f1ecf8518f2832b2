package rxutil;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

/**
 * classId 0 is a no-op consumer printed as EmptyConsumer. Other values report the Throwable
 * wrapped in OnErrorNotImplementedException.
 */
public final class OnErrorConsumer implements Rg.f_2 {
    public final int classId;

    public OnErrorConsumer(int classId) {
        this.classId = classId;
    }

    @Override // Rg.f_2
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                break;
            default:
                Throwable th = (Throwable) obj;
                // A null Throwable is replaced by a NullPointerException, so the wrapper always
                // has a cause.
                C3.f_2.m0(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th != null ? th : new NullPointerException()));
                break;
        }
    }

    public final String toString() {
        switch (this.classId) {
            case 0:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
