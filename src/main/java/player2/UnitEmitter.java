/*
 * FlowCollector that accepts each Unit value and returns Unit right away, without suspending.
 */
package player2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitEmitter implements FlowCollector {

    public static final UnitEmitter INSTANCE = new UnitEmitter();

    private UnitEmitter() {
    }

    @Override
    public final Object emit(Object obj, Continuation completion) {
        // The cast throws ClassCastException for any value that is not a Unit, while null passes.
        Unit unit = (Unit) obj;
        return Unit.INSTANCE;
    }
}
