package files

import android.content.Context
import app.storage.appFilesDir
import java.io.File

/** The app's storage roots under the names their callers use. */
object AppFilesDirs {
    /**
     * The root of the Downloads storage: the app's files dir; the exercise package paths joined to
     * it already carry their "exercises/2" segment (app.continuation2.ExercisePackagePaths).
     */
    @JvmStatic
    fun downloadsDir(context: Context): File = context.appFilesDir()
}
