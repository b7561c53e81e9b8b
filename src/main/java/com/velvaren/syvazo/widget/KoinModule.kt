package com.velvaren.syvazo.widget

import com.velvaren.syvazo.widget.actions.UpdateWidgetOnLoginAction
import com.velvaren.syvazo.widget.actions.UpdateWidgetOnLogoutAction
import com.velvaren.syvazo.widget.actions.UpdateWidgetOnStartupAction
import com.velvaren.syvazo.widget.lifecycle.VelvarenWidgetLifecycle
import com.velvaren.syvazo.widget.plugin.LayoutPlugin
import com.velvaren.syvazo.widget.plugin.LoggerPlugin
import com.velvaren.syvazo.widget.plugin.NavigationPlugin
import com.velvaren.syvazo.widget.plugin.RefreshPlugin
import com.velvaren.syvazo.widget.plugin.SchedulerPlugin
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignOut
import com.velvaren.syvazo.entrypoint.RunOnStartup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/** Names the plugin list that [VelvarenWidgetProvider] runs. */
internal val WIDGET_PLUGINS = named("VelvarenWidgetPlugins")

/**
 * The premium widget: its state factory and updater, its plugins in the order they run (log,
 * redraw, load data, navigate, keep WorkManager alive) and the refresh actions that the app's
 * start, sign-in and sign-out run under their qualifiers.
 */
fun getWidgetModule(): Module = module {
    factory { VelvarenWidgetStateFactory(get()) }
    factory { VelvarenWidgetUpdater() }
    factory<List<VelvarenWidgetLifecycle>>(WIDGET_PLUGINS) {
        listOf(
            LoggerPlugin(),
            LayoutPlugin(get(), get()),
            RefreshPlugin(),
            NavigationPlugin(get(), get()),
            SchedulerPlugin(),
        )
    }
    factory<RunOnStartup>(UpdateWidgetOnStartupAction.qualifier) { UpdateWidgetOnStartupAction(get()) }
    factory<AsynchronousActionAfterSignIn>(UpdateWidgetOnLoginAction.qualifier) { UpdateWidgetOnLoginAction(get()) }
    factory<AsynchronousActionAfterSignOut>(UpdateWidgetOnLogoutAction.qualifier) { UpdateWidgetOnLogoutAction(get()) }
}
