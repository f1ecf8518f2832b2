package files

import java.io.File

/** Deletes [directory] with everything in it; true when nothing of it is left. */
fun deleteDirectory(directory: File): Boolean = directory.deleteRecursively()
