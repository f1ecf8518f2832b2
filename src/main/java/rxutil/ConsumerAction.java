package rxutil;

/**
 * Adapts a consumer: run passes io.reactivex.rxjava3.core.Notification.b, and a passes obj2 on, then returns obj unchanged.
 */
public final class ConsumerAction implements io.reactivex.rxjava3.functions.Action, io.reactivex.rxjava3.functions.BiFunction {
    public final io.reactivex.rxjava3.functions.Consumer consumer;

    public ConsumerAction(io.reactivex.rxjava3.functions.Consumer consumer) {
        this.consumer = consumer;
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public final Object apply(Object obj, Object obj2) throws Throwable {
        this.consumer.accept((io.reactivex.rxjava3.core.Emitter) obj2);
        return obj;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() throws Throwable {
        this.consumer.accept(io.reactivex.rxjava3.core.Notification.createOnComplete());
    }
}
