/*
 * Returns the held file from next once, then null for as long as the public consumed flag stays
 * true.
 */
package io.files;

import java.io.File;

public final class ConsumableFile extends FileHolder {
	public boolean consumed;

	@Override
	public File next() {
		File file;
		if (this.consumed) {
			file = null;
		} else {
			this.consumed = true;
			file = this.file;
		}

		return file;
	}

	public ConsumableFile(File file) {
		super(file);
	}
}
