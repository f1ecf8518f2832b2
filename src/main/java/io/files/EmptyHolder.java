/*
 * Class with no fields whose two constructors have empty bodies.
 */
package io.files;

public class EmptyHolder {
	public EmptyHolder() {
	}

	public EmptyHolder(int value) {
	}
}
