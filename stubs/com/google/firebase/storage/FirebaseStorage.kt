// Stand-in for Cloud Storage for Firebase (not served by Maven Central): no network. Objects are served
// from a folder on this machine named by the system property "firebase.storage.dir" (or the environment
// variable FIREBASE_STORAGE_DIR): gs://bucket/a/b is <dir>/bucket/a/b when that bucket folder exists,
// else <dir>/a/b. getFile copies in the background and reports progress to its listeners.
package com.google.firebase.storage

import android.app.Activity
import android.net.Uri
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FirebaseStorage private constructor(val bucket: String) {
    internal fun localFile(path: String): File {
        val dir = System.getProperty("firebase.storage.dir") ?: System.getenv("FIREBASE_STORAGE_DIR")
            ?: throw StorageException("No storage folder set: give the system property firebase.storage.dir")
        val bucketDir = File(dir, bucket)
        return File(if (bucket.isNotEmpty() && bucketDir.isDirectory) bucketDir else File(dir), path)
    }

    companion object {
        private val instances = HashMap<String, FirebaseStorage>()

        /** The default app's bucket, when its options name one. */
        @JvmStatic
        fun getInstance(): FirebaseStorage {
            val bucket = runCatching { FirebaseApp.getInstance().options.storageBucket }.getOrNull().orEmpty()
            return getInstance(if (bucket.isEmpty()) "" else "gs://$bucket")
        }

        /** The instance for a "gs://bucket" URL. */
        @JvmStatic
        fun getInstance(url: String): FirebaseStorage {
            val bucket = if (url.isEmpty()) "" else {
                require(url.lowercase().startsWith("gs://")) { "Please use a gs:// URL for your Firebase Storage bucket." }
                Uri.parse(url).authority.orEmpty()
            }
            return synchronized(instances) { instances.getOrPut(bucket) { FirebaseStorage(bucket) } }
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(app: FirebaseApp, url: String): FirebaseStorage = getInstance(url)
    }
}

class StorageReference(private val storageUri: Uri, private val storage: FirebaseStorage) {
    /** The object's path in its bucket, without a leading slash. */
    val path: String get() = storageUri.path.orEmpty().trim('/')

    fun child(pathString: String): StorageReference {
        val child = pathString.split('/').filter { it.isNotEmpty() }.joinToString("/") { Uri.encode(it) }
        return StorageReference(storageUri.buildUpon().appendEncodedPath(child).build(), storage)
    }

    /** Copies this object into [destinationFile]; fails with a StorageException when the object does not exist. */
    fun getFile(destinationFile: File): FileDownloadTask = FileDownloadTask(storage.localFile(path), destinationFile).also { it.start() }
}

class StorageException : FirebaseException {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}

fun interface OnProgressListener<ProgressT> {
    fun onProgress(snapshot: ProgressT)
}

/** A running copy: a Task of its final snapshot, whose progress listeners hear each chunk copied. */
class FileDownloadTask internal constructor(private val source: File, private val destination: File) : Task<FileDownloadTask.TaskSnapshot>() {
    class TaskSnapshot internal constructor(val bytesTransferred: Long, val totalByteCount: Long)

    private val completion = TaskCompletionSource<TaskSnapshot>()
    private val task: Task<TaskSnapshot> get() = completion.task
    private val progressListeners = ArrayList<OnProgressListener<in TaskSnapshot>>()
    private var latest: TaskSnapshot? = null

    /** The listener also hears the latest progress at once, if the copy has made some. */
    fun addOnProgressListener(listener: OnProgressListener<in TaskSnapshot>): FileDownloadTask {
        val now = synchronized(this) { progressListeners.add(listener); latest }
        now?.let { listener.onProgress(it) }
        return this
    }

    private fun progress(snapshot: TaskSnapshot) {
        val listeners = synchronized(this) { latest = snapshot; progressListeners.toList() }
        listeners.forEach { it.onProgress(snapshot) }
    }

    internal fun start() = copier.execute {
        try {
            if (!source.isFile) throw StorageException("Object does not exist at location: ${source.path}")
            val total = source.length()
            var copied = 0L
            source.inputStream().use { input ->
                destination.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        copied += n
                        progress(TaskSnapshot(copied, total))
                    }
                }
            }
            if (total == 0L) progress(TaskSnapshot(0, 0))
            completion.setResult(TaskSnapshot(copied, total))
        } catch (e: StorageException) {
            completion.setException(e)
        } catch (e: Exception) {
            completion.setException(StorageException(e.message ?: "Download failed", e))
        }
    }

    // The Task members forward to the task of this download's own TaskCompletionSource.
    override fun isComplete() = task.isComplete
    override fun isSuccessful() = task.isSuccessful
    override fun isCanceled() = task.isCanceled
    override fun getResult(): TaskSnapshot = task.result
    override fun <X : Throwable> getResult(exceptionType: Class<X>): TaskSnapshot = task.getResult(exceptionType)
    override fun getException(): Exception? = task.exception
    override fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>) = apply { task.addOnSuccessListener(listener) }
    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in TaskSnapshot>) = apply { task.addOnSuccessListener(activity, listener) }
    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in TaskSnapshot>) = apply { task.addOnSuccessListener(executor, listener) }
    override fun addOnFailureListener(listener: OnFailureListener) = apply { task.addOnFailureListener(listener) }
    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener) = apply { task.addOnFailureListener(activity, listener) }
    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener) = apply { task.addOnFailureListener(executor, listener) }
    override fun addOnCompleteListener(listener: OnCompleteListener<TaskSnapshot>) = apply { task.addOnCompleteListener { listener.onComplete(this) } }
    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<TaskSnapshot>) =
        apply { task.addOnCompleteListener(executor) { listener.onComplete(this) } }

    private companion object {
        private val copier = Executors.newCachedThreadPool { r -> Thread(r, "storage-download").apply { isDaemon = true } }
    }
}
