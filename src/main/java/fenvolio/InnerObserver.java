/*
 * One inner subscription of a ParentObserver. Items reach the parent's downstream directly when no
 * other emission is running; otherwise they are queued for the parent's drain loop. Completion and
 * errors mark this observer done and ask the parent to drain. The parent's atomic integer acts as
 * a shared work counter, so only one thread emits at a time.
 */
package fenvolio;

import app.work.GoalDisclaimerViewEvent;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference implements ug.n_2 {
    public volatile boolean done;
    public volatile Bg.i_2 queue;
    public int sourceMode;
    public final long prefetch;
    public final ParentObserver parent;

    public InnerObserver(ParentObserver parent, long prefetch) {
        this.prefetch = prefetch;
        this.parent = parent;
    }

    @Override // ug.n_2
    public final void a(wg.b_2 disposable) {
        if (zg.b_2.d(this, disposable) && (disposable instanceof Bg.d_2)) {
            Bg.d_2 observableQueue = (Bg.d_2) disposable;
            // Mode 1 means every item is already in the queue, so the observer is marked done and
            // the parent drains at once. Mode 2 means the queue fills later, and each onNext just
            // triggers a drain. Any other result leaves the observer in normal mode 0.
            int mode = observableQueue.c(7);
            if (mode == 1) {
                this.sourceMode = mode;
                this.queue = observableQueue;
                this.done = true;
                this.parent.drain();
                return;
            }
            if (mode == 2) {
                this.sourceMode = mode;
                this.queue = observableQueue;
            }
        }
    }

    @Override // ug.n_2
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override // ug.n_2
    public final void onError(Throwable th) {
        ParentObserver parent = this.parent;
        Mg.c_2 errors = parent.errors;
        errors.getClass();
        // The error is first added to the parent's shared error container. If that fails, it is
        // sent to l0 instead. Without delayErrors, all sibling subscriptions are disposed before
        // this one is marked done.
        if (Mg.e_2.a(errors, th)) {
            if (!parent.delayErrors) {
                parent.disposeAll();
            }
            this.done = true;
            this.parent.drain();
            return;
        }
        GoalDisclaimerViewEvent.l0(th);
    }

    @Override // ug.n_2
    public final void onNext(Object obj) {
        // Fused sources are drained by the parent instead of emitting directly
        if (this.sourceMode != 0) {
            this.parent.drain();
            return;
        }
        ParentObserver parent = this.parent;
        // Fast path: the CAS from 0 to 1 wins only when no other emission is running, so the item
        // goes straight downstream. If the decrement does not return to 0, other work arrived
        // meanwhile, and drainLoop must handle it.
        if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
            parent.downstream.onNext(obj);
            if (parent.decrementAndGet() == 0) {
                return;
            }
        } else {
            // Slow path: the queue is created lazily with the parent's bufferSize. Only the caller
            // that moves the counter up from 0 goes on to run drainLoop; every other caller just
            // leaves its item queued.
            Bg.i_2 q = this.queue;
            if (q == null) {
                q = new Ig.b_2(parent.bufferSize);
                this.queue = q;
            }
            q.offer(obj);
            if (parent.getAndIncrement() != 0) {
                return;
            }
        }
        parent.drainLoop();
    }
}
