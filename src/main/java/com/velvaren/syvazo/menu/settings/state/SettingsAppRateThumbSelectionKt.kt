/*
 * Tells whether a thumb selection is DISLIKE; every other value gives false.
 */
package com.velvaren.syvazo.menu.settings.state

internal val SettingsAppRateThumbSelection.isDislike: Boolean
    get() = this == SettingsAppRateThumbSelection.DISLIKE
