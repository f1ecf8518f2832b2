package observers;

import app.work.GoalDisclaimerViewEvent;

import disposables.Disposable;

import helpers.DisposableHelper;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

import reactive.CompletableObserver;

/**
 * Stores its own upstream disposable, using itself as the AtomicReference.
 */
public final class CallbackObserver extends AtomicReference implements CompletableObserver, Disposable {
   @Override
   public final void onSubscribe(Disposable disposable) {
      // setOnce keeps only the first disposable.
      DisposableHelper.setOnce(this, disposable);
   }

   @Override
   public final void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public final void onComplete() {
      // Marks the reference DISPOSED on termination without disposing upstream.
      this.lazySet(DisposableHelper.DISPOSED);
   }

   @Override
   public final void onError(Throwable error) {
      this.lazySet(DisposableHelper.DISPOSED);
      // With no error callback here, the error is wrapped in OnErrorNotImplementedException and
      // reported globally.
      GoalDisclaimerViewEvent.reportUndeliverable(new OnErrorNotImplementedException(error));
   }
}
