/*
 * Unpacks a zip archive into a folder and refuses any entry whose path resolves outside it.
 */
package io.files

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

object FileUtils {
    /** Extracts [zipFile] into [destination] (made if missing); an entry that would land outside it fails. */
    @JvmStatic
    fun unzip(zipFile: File, destination: File) {
        destination.mkdirs()
        // Canonical form resolves ".." and links, so the check below compares real paths.
        val root = destination.canonicalFile
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                val target = File(root, entry.name).canonicalFile
                // The added separator stops "/out2/x" from passing for root "/out". An entry equal
                // to the root itself is allowed.
                if (!target.path.startsWith(root.path + File.separator) && target != root) {
                    throw IOException("Zip entry outside the destination: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    // Entries may come without their directory entries first.
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }
}
