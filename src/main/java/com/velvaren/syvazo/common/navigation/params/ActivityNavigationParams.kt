package com.velvaren.syvazo.common.navigation.params

import com.velvaren.syvazo.common.model.ThemeRes
import com.velvaren.syvazo.common.view.navigation.FragmentResult

/**
 * How a navigation opens a new activity: its class, theme and intent flags, and whether the
 * current activity closes.
 */
sealed interface ActivityNavigationParams {
    val activityClass: Class<*>
    val themeRes: ThemeRes?
    val flags: Int
    val removeCurrentActivity: Boolean
}

/** A new panel activity for a screen; [currentActivityResult] is set on the one that closes. */
data class NewActivityNavigationParams(
    override val activityClass: Class<*>,
    override val themeRes: ThemeRes? = null,
    override val flags: Int = 0,
    override val removeCurrentActivity: Boolean = false,
    val currentActivityResult: FragmentResult? = null,
) : ActivityNavigationParams

/** A new main activity, which shows the screen that a MainActivityFragmentIntent names. */
data class NewMainActivityNavigationParams(
    override val activityClass: Class<*>,
    override val themeRes: ThemeRes? = null,
    override val flags: Int = 0,
    override val removeCurrentActivity: Boolean = false,
) : ActivityNavigationParams
