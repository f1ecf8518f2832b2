/*
 * Returns an array class's element class, or null for non-array classes.
 */
package app.reflection.types

internal val ComponentTypeFunction: (Class<*>) -> Class<*>? = Class<*>::getComponentType
