/*
 * Cancels AlwaysPendingScheduler's work when the widget is enabled and schedules it again when the
 * widget is disabled. No other hook does anything.
 */
package com.velvaren.syvazo.widget.plugin

import android.content.Context
import com.velvaren.syvazo.widget.lifecycle.VelvarenWidgetAdapter
import com.velvaren.syvazo.widget.worker.pending.AlwaysPendingScheduler

class SchedulerPlugin : VelvarenWidgetAdapter() {

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        AlwaysPendingScheduler.cancel(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        AlwaysPendingScheduler.schedule(context)
    }
}
