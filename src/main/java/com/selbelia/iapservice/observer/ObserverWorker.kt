/*
 * Runs one purchase sync through PurchasesManager as background work, and reports success once
 * that call returns.
 */
package com.selbelia.iapservice.observer

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selbelia.PurchasesManager

class ObserverWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        PurchasesManager.sync()
        return Result.success()
    }
}
