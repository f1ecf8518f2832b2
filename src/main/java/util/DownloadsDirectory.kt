package util

import android.content.Context
import java.io.File

/** The folder that downloaded exercise packages and audio are written to. */
fun downloadsDirectory(context: Context): File = File(context.filesDir, "exercises/2")
