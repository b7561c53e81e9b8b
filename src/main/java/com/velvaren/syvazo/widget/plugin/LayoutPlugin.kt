/*
 * Renders the widget: on the refresh action it builds the current state with the factory and
 * routes it through onStateChanged, which hands it to the updater.
 */
package com.velvaren.syvazo.widget.plugin

import android.content.Context
import com.velvaren.syvazo.widget.VelvarenWidgetState
import com.velvaren.syvazo.widget.VelvarenWidgetStateFactory
import com.velvaren.syvazo.widget.VelvarenWidgetUpdater
import com.velvaren.syvazo.widget.content.VelvarenWidgetIntent
import com.velvaren.syvazo.widget.lifecycle.VelvarenWidgetAdapter

class LayoutPlugin(
    private val factory: VelvarenWidgetStateFactory,
    private val updater: VelvarenWidgetUpdater
) : VelvarenWidgetAdapter() {

    private fun VelvarenWidgetState.refreshWidget(context: Context) {
        onStateChanged(context, this)
    }

    override fun onAction(context: Context, action: String) {
        super.onAction(context, action)
        VelvarenWidgetIntent.run {
            // Only the exact REFRESH action string triggers a rebuild, and button-click actions
            // leave the widget untouched here.
            action.onRefreshAction {
                factory.create().refreshWidget(context)
            }
        }
    }

    override fun onStateChanged(context: Context, state: VelvarenWidgetState) {
        super.onStateChanged(context, state)
        // Every state passed to this hook, whether from a refresh above or from another caller,
        // goes to the updater.
        updater.update(context, state)
    }
}
