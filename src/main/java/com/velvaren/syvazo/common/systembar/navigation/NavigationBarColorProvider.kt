/*
 * Chooses the navigation bar appearance from the shown fragment's class and whether the bottom
 * navigation is visible.
 */
package com.velvaren.syvazo.common.systembar.navigation

import com.velvaren.syvazo.common.systembar.SystemBarAppearance
import kotlin.reflect.KClass

interface NavigationBarColorProvider {
    fun resolveAppearance(fragment: KClass<*>, isBottomNavVisible: Boolean): SystemBarAppearance
}
