/*
 * Chooses the navigation bar appearance for a fragment class, using the class lists in
 * NavigationBarConfig and the colours from SystemBarResources.
 */
package com.velvaren.syvazo.systembar.navigation

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.systembar.SystemBarAppearance
import com.velvaren.syvazo.common.systembar.SystemBarAppearance.HandleManually
import com.velvaren.syvazo.common.systembar.SystemBarAppearance.SetColor
import com.velvaren.syvazo.common.systembar.SystemBarColor.Entity
import com.velvaren.syvazo.common.systembar.SystemBarColor.Resource
import com.velvaren.syvazo.common.systembar.navigation.NavigationBarColorProvider
import com.velvaren.syvazo.systembar.SystemBarResources
import kotlin.reflect.KClass

class NavigationBarColorFactory(private val resources: SystemBarResources) : NavigationBarColorProvider {

    override fun resolveAppearance(fragment: KClass<*>, isBottomNavVisible: Boolean): SystemBarAppearance {
        // The first matching branch wins. BusinessErrorFragment is always handled manually, even
        // with the bottom nav showing. PushNotificationPermissionFragment gets the secondary
        // background while the bottom nav is visible, and the special resource colour only while
        // it is hidden.
        return when {
            fragment in NavigationBarConfig.manualFragments -> HandleManually
            isBottomNavVisible -> SetColor(Entity(resources.getSecondaryBackgroundColor()))
            fragment in NavigationBarConfig.resourceColorFragments -> SetColor(Resource(resources.getSpecialNavBarColorRes()))
            else -> SetColor(Entity(resources.getPrimaryBackgroundColor()))
        }
    }
}
