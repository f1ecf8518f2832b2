/*
 * Forwards Single events to a downstream SingleObserver, and the constructor's mode chooses what
 * extra work is done with the target. Mode 0 stores the upstream Disposable in the target
 * AtomicReference and forwards only success and error. Other modes forward the subscription and,
 * for error or success, first pass the value to the Consumer held by the SingleCallbackSource
 * target.
 */
package observers;

import cards.ClickableCard;

import disposables.Disposable;

import functions.Consumer;

import helpers.DisposableHelper;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import operators.SingleCallbackSource;

import reactive.SingleObserver;

public final class SwitchingSingleObserver implements SingleObserver {
   // 0: keeps the upstream disposable in the target reference,
   // 1: runs the target's callback on error, otherwise on success.
   public final int mode;
   public final Object target;
   public final SingleObserver downstream;

   public SwitchingSingleObserver(Object target, SingleObserver downstream, int mode) {
      this.mode = mode;
      this.target = target;
      this.downstream = downstream;
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      int mode = this.mode;
      SingleObserver observer = this.downstream;
      switch(mode) {
      case 0:
         // In mode 0 downstream never receives onSubscribe. The subscription is only swapped into
         // the target reference.
         DisposableHelper.replace((AtomicReference)this.target, disposable);
         return;
      case 1:
         observer.onSubscribe(disposable);
         return;
      default:
         observer.onSubscribe(disposable);
      }
   }

   @Override
   public final void onError(Throwable error) {
      int mode = this.mode;
      SingleObserver observer = this.downstream;
      switch(mode) {
      case 0:
         observer.onError(error);
         return;
      case 1:
         try {
            ((Consumer)((SingleCallbackSource)this.target).callback).accept(error);
         } catch (Throwable callbackError) {
            // Fatal throwables are rethrown at once. Other failures do not stop the original error
            // from going downstream.
            ClickableCard.throwIfFatal(callbackError);
            // Both errors go downstream: the original one comes first, with the callback's failure
            // beside it.
            error = new CompositeException(error, callbackError);
         }

         observer.onError(error);
         return;
      default:
         observer.onError(error);
      }
   }

   @Override
   public final void onSuccess(Object value) {
      int mode = this.mode;
      SingleObserver observer = this.downstream;
      switch(mode) {
      case 0:
         observer.onSuccess(value);
         return;
      case 1:
         observer.onSuccess(value);
         return;
      default:
         try {
            ((Consumer)((SingleCallbackSource)this.target).callback).accept(value);
         } catch (Throwable callbackError) {
            ClickableCard.throwIfFatal(callbackError);
            // A throwing callback turns success into an error. The value is not delivered and
            // onSuccess is skipped.
            observer.onError(callbackError);
            return;
         }

         observer.onSuccess(value);
      }
   }
}
