package com.zalvara.reverihealth.core.tasks.exercise

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import exercise.download.ExerciseDownloader
import kotlinx.coroutines.coroutineScope
import velvovan.ExercisePackageDownloader

/**
 * Downloads one exercise variant's package (graph and/or audio) as WorkManager work, in the
 * foreground with a progress notification; the inputs and the steps are in
 * velvovan.ExercisePackageDownloader. [PROGRESS] (0-100) is published as the work's progress.
 */
class DownloadExercisePackageWorker(
    appContext: Context,
    params: WorkerParameters,
    val remoteExercisesDataSource: ExerciseDownloader,
) : CoroutineWorker(appContext, params) {
    /** The exercise's title, shown in the notification. */
    var title: String = ""

    /** The last progress reported, 0-100. */
    var progress: Int = 0

    override suspend fun doWork(): Result = coroutineScope { ExercisePackageDownloader(this@DownloadExercisePackageWorker, this).download() }

    fun createForegroundInfo(progress: Int, title: String): ForegroundInfo {
        val manager = applicationContext.getSystemService(NotificationManager::class.java)!!
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Exercise downloads", NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title)
            .setProgress(100, progress, false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification)
        }
    }

    /** What WorkManager's factory calls to make the worker, with the app's exercise downloader. */
    class Factory(private val remoteExercisesDataSource: () -> ExerciseDownloader) :
        WorkerAssistedFactory<DownloadExercisePackageWorker> {
        override fun create(appContext: Context, workerParameters: WorkerParameters) =
            DownloadExercisePackageWorker(appContext, workerParameters, remoteExercisesDataSource())
    }

    companion object {
        const val PROGRESS = "PROGRESS"
        const val KEY_ERROR = "KEY_ERROR"
        private const val CHANNEL_ID = "exercise_download"
        private const val NOTIFICATION_ID = 4201
    }
}
