package app.storage

import android.content.Context
import java.io.File

/**
 * The root under which downloaded exercise files are kept.
 */
fun Context.appFilesDir(): File = filesDir
