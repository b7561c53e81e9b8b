package com.velvaren.syvazo.widget.worker.data

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.widget.VelvarenWidgetStateFactory
import com.velvaren.syvazo.widget.VelvarenWidgetUpdater
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Background redraw of the widget that [LoadDataScheduler] queues on each refresh: it builds the
 * state from the user state as stored now and draws it. [LoadDataPredicate] tells whether the
 * member's card is still to come (signed in, no card number yet): then the work is retried later.
 */
class LoadDataWorker(context: Context, params: WorkerParameters) : Worker(context, params), KoinComponent {

    override fun doWork(): Result {
        get<VelvarenWidgetUpdater>().update(applicationContext, get<VelvarenWidgetStateFactory>().create())
        return if (LoadDataPredicate().test(get<UserStateHolder>())) Result.retry() else Result.success()
    }
}
