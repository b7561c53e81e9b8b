package com.velvaren.syvazo.recent.viewmodel

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.ApplicationContextWrapper

/** The texts of the recently viewed section, read in the app's current language and mode. */
class RecentItemsResources(
    private val context: ApplicationContextWrapper,
) {
    val title: String get() = context.getString(R.string.recent_items_title)

    val actionText: String get() = context.getString(R.string.recent_items_action)
}
