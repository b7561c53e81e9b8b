package com.velvaren.syvazo.common.model

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * The application's Context, handed to classes that read resources outside a screen. Once the
 * app's dark mode is resolved ([setNightModeEnabled]), [resources] and the strings are read in
 * that mode, as the screens read theirs.
 */
class ApplicationContextWrapper(val context: Context) {

    @Volatile
    private var resourcesContext: Context = context

    val resources: Resources get() = resourcesContext.resources

    fun resources(): Resources = resources

    fun applicationContext(): Context = context.applicationContext ?: context

    fun setNightModeEnabled(enabled: Boolean) {
        val configuration = Configuration(context.resources.configuration)
        val nightMode = if (enabled) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        configuration.uiMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or nightMode
        resourcesContext = context.createConfigurationContext(configuration)
    }

    val packageManager: PackageManager get() = context.packageManager

    fun getString(@StringRes resId: Int): String = resourcesContext.getString(resId)

    fun getString(@StringRes resId: Int, vararg args: Any?): String = resourcesContext.getString(resId, *args)
}
