/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package app.goal.origin;

public abstract class EnumSwitchMaps {}
