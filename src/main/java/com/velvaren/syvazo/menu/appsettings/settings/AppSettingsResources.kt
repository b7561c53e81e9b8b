package com.velvaren.syvazo.menu.appsettings.settings

import android.content.Context
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.darkmode.AppDarkModeType
import com.velvaren.syvazo.menu.R

/** The app settings screen's texts, read with the injected context at each call. */
class AppSettingsResources(private val context: Context) {

    /** The push row as spoken: its title and whether notifications are on. */
    fun getPushPermissionLabel(enabled: Boolean): String =
        context.getString(
            R.string.app_settings_push_description,
            context.getString(if (enabled) R.string.settings_enable else R.string.settings_disable),
        )

    fun getDarkModeLabel(type: AppDarkModeType): Label =
        when (type) {
            AppDarkModeType.AUTOMATIC -> Label.fromResource(R.string.common_automatic_label)
            AppDarkModeType.ENABLED -> Label.fromResource(R.string.common_enabled_label)
            AppDarkModeType.DISABLED -> Label.fromResource(R.string.common_disabled_label)
        }
}
