/*
 * Worker that does no work: createWork emits a success result at once through Single.just if the
 * request ever runs.
 */
package com.velvaren.syvazo.widget.worker.pending

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single

class AlwaysPendingWorker(
    context: Context,
    params: WorkerParameters,
) : RxWorker(context, params) {

    override fun createWork(): Single<Result> = Single.just(
        Result.success()
    )
}
