/*
 * Wraps a Function0 together with an integer index that decides what invoke returns. For indices 0
 * to 10, invoke runs the action through runAction, drops its value and returns Unit.INSTANCE.
 * Index 11 treats the result as an AuthCredential and unwraps it when it is an
 * AuthCredentialWrapper. Any other index converts the returned Iterable through
 * ListUtils.fromIterable.
 */
package app.compose;

import app.auth.AuthCredential;
import app.auth.AuthCredentialWrapper;

import app.internal.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util.collections.ListUtils;

public final class IndexedAction extends LambdaBase implements Function0 {
    public final int index;
    public final Function0 action;

    @Override
    public final Object invoke() {
        int index = this.index;
        Function0 action = this.action;

        switch (index) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            case 5:
                runAction();
                return Unit.INSTANCE;
            case 6:
                runAction();
                return Unit.INSTANCE;
            case 7:
                runAction();
                return Unit.INSTANCE;
            case 8:
                runAction();
                return Unit.INSTANCE;
            case 9:
                runAction();
                return Unit.INSTANCE;
            case 10:
                runAction();
                return Unit.INSTANCE;
            case 11:
                // The cast throws ClassCastException if the action returns a non-AuthCredential. A
                // null result passes the cast and fails the instanceof test, so it is returned as
                // null.
                AuthCredential result = (AuthCredential) action.invoke();
                if (result instanceof AuthCredentialWrapper) {
                    return ((AuthCredentialWrapper) result).unwrap();
                }
                return result;
            default:
                // Every index outside 0 to 11, negative ones included, lands here. The action's
                // result must be an Iterable, or the cast throws ClassCastException.
                return ListUtils.fromIterable((Iterable<?>)action.invoke());
        }
    }

    /**
     * Calls the action exactly once for every index and ignores its return value. invoke reaches
     * this method only for indices 0 to 10.
     */
    public final void runAction() {
        int index = this.index;
        Function0 action = this.action;

        switch (index) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            case 2:
                action.invoke();
                return;
            case 3:
                action.invoke();
                return;
            case 4:
                action.invoke();
                return;
            case 5:
                action.invoke();
                return;
            case 6:
                action.invoke();
                return;
            case 7:
                action.invoke();
                return;
            case 8:
                action.invoke();
                return;
            case 9:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }

    /**
     * Passes arity 0 to LambdaBase, matching the no-argument invoke of Function0.
     */
    public IndexedAction(Function0 indexedAction, int index) {
        super(0);
        this.index = index;
        this.action = indexedAction;
    }

}
