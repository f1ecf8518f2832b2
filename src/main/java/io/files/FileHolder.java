package io.files;

import java.io.File;

/**
 * Holds a file; next says which file to hand out now, or null when there is none.
 */
public abstract class FileHolder {
	public final File file;

	public FileHolder(File file) {
		this.file = file;
	}

	public abstract File next();
}
