/*
 * Receive side of a channel: receive and receiveCatching take a continuation, poll takes none, and
 * cancel takes a CancellationException cause.
 */
package app.flow2;

import java.util.concurrent.CancellationException;

import select.ReceiveClause;

import coroutines.Continuation2;

public interface JobHandle {
    void cancel(CancellationException cause);

    ReceiveClause getOnReceive();

    GradientStyles iterator();

    Object receive(Continuation2 $completion);

    Object poll();

    Object receiveCatching(Continuation2 $completion);
}
