/*
 * With classId 0 it accepts and discards every value and prints as "EmptyConsumer"; with any other
 * classId it treats the value as a Throwable and reports it to RxJavaPlugins.onError, wrapped in
 * OnErrorNotImplementedException.
 */
package rxutil;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

public final class OnErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int classId;

    public OnErrorConsumer(int classId) {
        this.classId = classId;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                break;
            default:
                Throwable th = (Throwable) obj;
                // A null throwable is still reported: the message shows "null" and a new
                // NullPointerException is used as the cause.
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + th, th != null ? th : new NullPointerException()));
                break;
        }
    }

    public final String toString() {
        switch (this.classId) {
            case 0:
                return "EmptyConsumer";
            default:
                // Non-zero classIds use Object's default form.
                return super.toString();
        }
    }
}
