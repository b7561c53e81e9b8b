package com.velvaren.syvazo.map.view

import android.content.res.Configuration
import com.velvaren.syvazo.common.model.ApplicationContextWrapper

/** The map's style: dark while the app is in night mode. */
class MapTheme(private val contextWrapper: ApplicationContextWrapper) {
    fun isDark(): Boolean =
        contextWrapper.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
}
