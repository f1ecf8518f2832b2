/*
 * OffsetHolder subclass whose two constructors both pass zero to super.
 */
package io.files;

public class DefaultOffsetHolder extends OffsetHolder {
	public DefaultOffsetHolder() {
		super(0);
	}

	public DefaultOffsetHolder(int value) {
		super(0);
	}
}
