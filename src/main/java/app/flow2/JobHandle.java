package app.flow2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.selects.SelectClause1;

import kotlin.coroutines.Continuation;

/**
 * Receive side of a channel. receive and receiveCatching take a continuation, while poll takes
 * none.
 */
public interface JobHandle {
    void cancel(CancellationException cause);

    SelectClause1 getOnReceive();

    GradientStyles iterator();

    Object receive(Continuation $completion);

    Object poll();

    Object receiveCatching(Continuation $completion);
}
