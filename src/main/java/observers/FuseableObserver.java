/*
 * Base for observers that sit between an upstream source and a downstream Observer while also
 * acting as a queue. onSubscribe stores the upstream Disposable and, if it is also an
 * ObservableQueue, the queue. Then it hands itself downstream. clear, isEmpty and dispose delegate
 * to those stored references. The done flag lets at most one terminal event reach downstream.
 */
package observers;

import app.work.GoalDisclaimerViewEvent;

import disposables.Disposable;

import helpers.DisposableHelper;

import queue.ObservableQueue;

import reactive.Observer;

public abstract class FuseableObserver implements Observer, ObservableQueue {
   public final Observer downstream;
   public Disposable upstream;
   public ObservableQueue queue;
   public boolean done;
   public int fusionMode;

   public FuseableObserver(Observer downstream) {
      this.downstream = downstream;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      // When validate rejects the new Disposable, nothing is stored and downstream is never told
      // about the subscription.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         if (disposable instanceof ObservableQueue) {
            // The queue is only set when upstream is a queue, and clear and isEmpty dereference it
            // without a null check.
            this.queue = (ObservableQueue)disposable;
         }

         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void clear() {
      this.queue.clear();
   }

   @Override
   public final void dispose() {
      this.upstream.dispose();
   }

   @Override
   public final boolean isEmpty() {
      return this.queue.isEmpty();
   }

   @Override
   public final boolean offer(Object value) {
      // Values come from upstream only, so adding to this queue from outside is refused.
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public final void onComplete() {
      // Repeated onComplete calls, or onComplete after an error, do not reach downstream.
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }

   @Override
   public final void onError(Throwable error) {
      if (this.done) {
         // An error after termination cannot go downstream, so it is passed to reportUndeliverable
         // instead.
         GoalDisclaimerViewEvent.reportUndeliverable(error);
      } else {
         this.done = true;
         this.downstream.onError(error);
      }
   }
}
