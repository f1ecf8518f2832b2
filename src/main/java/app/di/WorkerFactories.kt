package app.di

import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import com.google.firebase.storage.FirebaseStorage
import com.zalvara.reverihealth.core.tasks.exercise.DownloadExercisePackageWorker
import exercise.download.ExerciseDownloader
import javax.inject.Provider

/** The storage bucket that holds the exercise packages (exercises/v2/...). */
private const val EXERCISES_BUCKET = "gs://exercises.example"

/**
 * WorkManager's factory for the exercise package download, which BaseZalvaraApplication registers
 * under the worker's class name; the worker gets the app's exercise downloader.
 */
val ApplicationComponentImpl.downloadExercisePackageWorkerFactoryProvider: Provider<WorkerAssistedFactory<out ListenableWorker>>
    get() = Provider {
        DownloadExercisePackageWorker.Factory { ExerciseDownloader(FirebaseStorage.getInstance(EXERCISES_BUCKET), analytics) }
    }
