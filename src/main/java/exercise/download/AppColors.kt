package exercise.download

import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.OnProgressListener

/**
 * Reports a download's progress as a percentage, 0 to 100, to [onProgress].
 */
class AppColors(private val onProgress: (Int) -> Unit) : OnProgressListener<FileDownloadTask.TaskSnapshot> {
    override fun onProgress(snapshot: FileDownloadTask.TaskSnapshot) {
        val total = snapshot.totalByteCount
        onProgress(if (total <= 0L) 100 else (snapshot.bytesTransferred * 100 / total).toInt())
    }
}
