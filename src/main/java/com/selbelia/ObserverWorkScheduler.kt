/*
 * Schedules a single delayed run of ObserverWorker through WorkManager, by default after 60
 * minutes and with no constraints. The run is enqueued under a unique name with REPLACE, so each
 * new call replaces the pending run and restarts the delay. cancelWork removes it by tag.
 */
package com.selbelia

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.selbelia.iapservice.observer.ObserverWorker
import java.util.concurrent.TimeUnit

object ObserverWorkScheduler {

    fun enqueueWork(duration: Long = 60, timeUnit: TimeUnit = TimeUnit.MINUTES) {
        val constraints = Constraints.Builder()
            .build()

        val observerWork = OneTimeWorkRequest.Builder(ObserverWorker::class.java)
            .addTag(SERVICE_ID_TAG)
            .setConstraints(constraints)
            .setInitialDelay(duration, timeUnit)
            .build()

        // Because of REPLACE, two calls in a row leave one run, timed from the second call.
        WorkManager.getInstance(Appflow.appContext)
            .enqueueUniqueWork(
                UNIQUE_WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                observerWork
            ).result
    }

    fun cancelWork() {
        WorkManager.getInstance(Appflow.appContext).cancelAllWorkByTag(SERVICE_ID_TAG)
    }

    const val UNIQUE_WORK_NAME = "IMP_OBSERVER_WORKER_UNIQUE_ID"
    const val SERVICE_ID_TAG = "IMP_OBSERVER_WORKER_TAG"
}
