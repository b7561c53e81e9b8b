/*
 * Builds the permission screen's description label from remote text, falling back to the default
 * resource string when that text is blank.
 */
package com.velvaren.syvazo.permission.pushnotification.viewmodel

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.permission.R

internal class PushNotificationPermissionResources {

    fun defaultLabel(): Label = Label.fromResource(R.string.push_notification_permission_default_description)

    fun buildLabel(text: String): Label = when {
        text.isBlank() -> defaultLabel()
        else -> unescapeNewlines(text).toLabel()
    }

    /**
     * Turns each literal backslash-n pair into a real newline, so the text One\nTwo becomes two
     * lines.
     */
    fun unescapeNewlines(text: String): String =
        text.replace("\\n", "\n")
}
