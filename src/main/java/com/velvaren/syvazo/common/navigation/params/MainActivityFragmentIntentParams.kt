package com.velvaren.syvazo.common.navigation.params

import com.velvaren.syvazo.common.navigation.activity.MainActivityFragmentIntent

/**
 * Opens the main activity's screen that [fragmentIntent] names; the first flag set says what
 * happens to the back stack (cleared, cleared at once, or the current screen replaced).
 */
data class MainActivityFragmentIntentParams(
    val fragmentIntent: MainActivityFragmentIntent,
    val clearBackStack: Boolean = false,
    val clearBackStackImmediate: Boolean = false,
    val removeCurrentFragment: Boolean = false,
    val removeCurrentFragmentIfSameClass: Boolean = false,
)
