package rxutil;

/**
 * Adapts a consumer: run passes Og.k_2.b, and a passes obj2 on, then returns obj unchanged.
 */
public final class ConsumerAction implements Rg.a_2, Rg.c_2 {
    public final Rg.f_2 consumer;

    public ConsumerAction(Rg.f_2 consumer) {
        this.consumer = consumer;
    }

    @Override // Rg.c_2
    public final Object a(Object obj, Object obj2) {
        this.consumer.accept((Og.e_2) obj2);
        return obj;
    }

    @Override // Rg.a_2
    public final void run() {
        this.consumer.accept(Og.k_2.b);
    }
}
