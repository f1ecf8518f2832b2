/*
 * Subscribes to a Completable without any callbacks and keeps the upstream Disposable in itself,
 * an AtomicReference, so that it can be cancelled. Either terminal event marks the reference as
 * DISPOSED, so isDisposed then returns true.
 */
package observers;

import app.work.GoalDisclaimerViewEvent;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;

public final class CallbackObserver extends AtomicReference implements CompletableObserver, Disposable {
   @Override
   public final void onSubscribe(Disposable disposable) {
      // setOnce accepts only the first Disposable; a second one is disposed and reported instead
      // of replacing the first.
      io.reactivex.internal.disposables.DisposableHelper.setOnce(this, disposable);
   }

   @Override
   public final void dispose() {
      io.reactivex.internal.disposables.DisposableHelper.dispose(this);
   }

   @Override
   public final boolean isDisposed() {
      return get() == DisposableHelper.DISPOSED;
   }

   @Override
   public final void onComplete() {
      // lazySet is enough here because the stream has already ended and nothing else needs to run
      // in order after the write.
      this.lazySet(DisposableHelper.DISPOSED);
   }

   @Override
   public final void onError(Throwable error) {
      this.lazySet(DisposableHelper.DISPOSED);
      // With no error callback to run, the error is wrapped in OnErrorNotImplementedException and
      // sent to the global RxJavaPlugins handler.
      io.reactivex.plugins.RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
   }
}
