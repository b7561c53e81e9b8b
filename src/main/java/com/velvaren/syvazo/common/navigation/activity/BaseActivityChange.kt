/*
 * Holds the data for an activity change: the target class and theme, plus intent flags, removal
 * and result, which default to 0, false and null.
 */
package com.velvaren.syvazo.common.navigation.activity

import com.velvaren.syvazo.common.model.ThemeRes
import com.velvaren.syvazo.common.view.navigation.FragmentResult

sealed class BaseActivityChange(
    val activityClass: Class<*>,
    val themeRes: ThemeRes,
    val intentFlags: Int = 0,
    val removeCurrentActivity: Boolean = false,
    val currentActivityResult: FragmentResult? = null,
)
