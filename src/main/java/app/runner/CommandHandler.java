/*
 * Callback that DelayedTask kind 2 invokes with session, controller and code.
 */
package app.runner;

public interface CommandHandler {
    Object execute2(SessionImpl state, ControllerRecord arg, int index);
}
