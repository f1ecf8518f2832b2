/*
 * Send side of a channel: send suspends through its continuation argument, offer does not take
 * one, and close takes a cause.
 */
package app.flow2;

import app.feature.flow.CloseHandler;

import coroutines.Continuation2;

public interface Channel {
    Object send(Object value, Continuation2 $completion);

    void invokeOnClose(CloseHandler handler);

    boolean close(Throwable cause);

    Object offer(Object value);

    boolean isEmpty();
}
