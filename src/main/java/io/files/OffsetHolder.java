package io.files;

/**
 * Holds the offset given to its constructor.
 */
public class OffsetHolder {
	public final int offset;

	public OffsetHolder(int offset) {
		this.offset = offset;
	}
}
