/*
 * Data-free toolbar icon variant, used as one shared instance.
 */
package com.velvaren.syvazo.feature.account.state

object AppSettingsMenuToolbarIcon : MenuToolbarIcon()
