/*
 * On the refresh action, asks LoadDataScheduler to schedule a data load for the widget and ignores
 * other actions. LayoutPlugin reacts to the same action string by redrawing from the factory's
 * current state.
 */
package com.velvaren.syvazo.widget.plugin

import android.content.Context
import com.velvaren.syvazo.widget.content.VelvarenWidgetIntent
import com.velvaren.syvazo.widget.lifecycle.VelvarenWidgetAdapter
import com.velvaren.syvazo.widget.worker.data.LoadDataScheduler

class RefreshPlugin : VelvarenWidgetAdapter() {

    private fun Context.refreshWidgetData() {
        LoadDataScheduler.scheduleLoad(this)
    }

    override fun onAction(context: Context, action: String) {
        super.onAction(context, action)
        VelvarenWidgetIntent.run {
            action.onRefreshAction { context.refreshWidgetData() }
        }
    }
}
