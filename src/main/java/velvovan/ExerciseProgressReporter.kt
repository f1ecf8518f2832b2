/*
 * Pushes one progress value to WorkManager progress data, to the foreground notification with the
 * stored title, and to the worker's field.
 */
package velvovan

import androidx.work.workDataOf
import com.zalvara.reverihealth.core.tasks.exercise.DownloadExercisePackageWorker

class ExerciseProgressReporter(private val worker: DownloadExercisePackageWorker, private val progress: Int) {
    suspend fun report() {
        worker.setProgress(workDataOf("PROGRESS" to progress))
        worker.setForeground(worker.createForegroundInfo(progress, worker.title))
        worker.progress = progress
    }
}
