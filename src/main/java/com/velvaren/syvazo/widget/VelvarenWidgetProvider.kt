/*
 * Passes the widget's broadcasts to the plugin list registered under WIDGET_PLUGINS, in that
 * list's order. Actions of its own become onAction calls, and system updates become a REFRESH
 * action. Enable and disable are passed on to the plugins as they are.
 */
package com.velvaren.syvazo.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.velvaren.syvazo.widget.content.VelvarenWidgetIntent
import com.velvaren.syvazo.widget.lifecycle.VelvarenWidgetLifecycle
import org.koin.core.component.KoinComponent

/**
 * The premium home-screen widget. It hands every broadcast it gets (refresh, button clicks) and
 * its enable/disable to the plugins that [getWidgetModule] lists; a system update is a refresh.
 */
class VelvarenWidgetProvider : AppWidgetProvider(), KoinComponent {

    /**
     * The list is taken from Koin on first use. Its definition is a factory, so each provider
     * instance gets its own list.
     */
    private val plugins: List<VelvarenWidgetLifecycle> by lazy { getKoin().get<List<VelvarenWidgetLifecycle>>(WIDGET_PLUGINS) }

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass turns the system's widget broadcasts into the onUpdate, onEnabled and
        // onDisabled calls below.
        super.onReceive(context, intent)
        val action = intent.action ?: return
        // System widget actions were already dispatched by the superclass, so they are not passed
        // on again as raw actions.
        if (action.startsWith(APP_WIDGET_ACTION_PREFIX)) return
        plugins.forEach { it.onAction(context, action) }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The ids are ignored, because a refresh redraws every placed instance.
        plugins.forEach { it.onAction(context, VelvarenWidgetIntent.Provider.Key.REFRESH) }
    }

    override fun onEnabled(context: Context) {
        plugins.forEach { it.onEnabled(context) }
    }

    override fun onDisabled(context: Context) {
        plugins.forEach { it.onDisabled(context) }
    }

    private companion object {
        const val APP_WIDGET_ACTION_PREFIX = "android.appwidget.action."
    }
}
