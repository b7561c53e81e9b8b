package com.velvaren.syvazo.hadoop.uploader

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.velvaren.syvazo.hadoop.uploader.usecase.UploadHadoopEvents
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The background work that sends the stored analytics events; a failed upload is already kept
 * for the next run by [UploadHadoopEvents], so the work itself always succeeds.
 */
class HadoopUploadWorker(
    context: Context,
    params: WorkerParameters,
) : RxWorker(context, params), KoinComponent {

    private val uploadHadoopEvents: UploadHadoopEvents by inject()

    override fun createWork(): Single<Result> =
        uploadHadoopEvents.uploadPendingEvents().toSingleDefault(Result.success())
}
