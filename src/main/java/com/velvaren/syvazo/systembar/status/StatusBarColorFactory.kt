/*
 * Picks the status bar appearance for a fragment class. Any class whose Java package name contains
 * "devtools" gets the devtools colour resource first. Every other class is matched against the
 * StatusBarConfig sets in a fixed order, and an unmatched class gets the primary background. The
 * package name lookup depends on AndroidPlatformDevice, so the same class resolves through one of
 * two reflection paths.
 */
package com.velvaren.syvazo.systembar.status

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.common.systembar.SystemBarAppearance
import com.velvaren.syvazo.common.systembar.SystemBarAppearance.HandleManually
import com.velvaren.syvazo.common.systembar.SystemBarAppearance.SetColor
import com.velvaren.syvazo.common.systembar.SystemBarColor.Entity
import com.velvaren.syvazo.common.systembar.SystemBarColor.Resource
import com.velvaren.syvazo.common.systembar.status.StatusBarColorProvider
import com.velvaren.syvazo.systembar.SystemBarResources
import kotlin.jvm.java
import kotlin.reflect.KClass

class StatusBarColorFactory(
    private val platform: AndroidPlatformDevice,
    private val resources: SystemBarResources,
) : StatusBarColorProvider {

    override fun appearanceFor(fragment: KClass<out Fragment>): SystemBarAppearance {
        // The first match wins, so order matters. WhatsNewFragment is in both
        // handleManuallyFragments and nullColorFragments and resolves to HandleManually. A
        // devtools class listed in any set still gets the devtools colour.
        return when {
            fragment.isDevtoolsFragment() -> SetColor(Resource(resources.getDevtoolsStatusBarColorRes()))
            fragment in StatusBarConfig.handleManuallyFragments -> HandleManually
            // Unlike HandleManually, this still yields SetColor, but with no colour.
            fragment in StatusBarConfig.nullColorFragments -> SetColor(null)
            fragment in StatusBarConfig.secondaryBackgroundFragments -> SetColor(Entity(resources.getSecondaryBackgroundColor()))
            fragment in StatusBarConfig.paymentErrorFragments -> SetColor(Entity(resources.getNegativeColor()))
            fragment in StatusBarConfig.thankYouFragments -> SetColor(Entity(resources.getPremiumColor()))
            fragment in StatusBarConfig.premiumOfferFragments -> SetColor(Entity(resources.getBorderColor()))
            else -> SetColor(Entity(resources.getPrimaryBackgroundColor()))
        }
    }

    /**
     * When platform.supportsClassPackageName() is false, the name comes from getPackage(), which
     * can be null; that case gives an empty string.
     */
    private fun KClass<out Fragment>.packageName() =
        if (platform.supportsClassPackageName()) {
            java.packageName
        } else {
            java.getPackage()?.name ?: ""
        }

    /**
     * This is a substring test. Both com.example.devtools.view and com.example.mydevtoolsx match,
     * and an empty package name never does.
     */
    private fun KClass<out Fragment>.isDevtoolsFragment(): Boolean =
        DEVTOOLS_PACKAGE in packageName()

    companion object {
        private const val DEVTOOLS_PACKAGE = "devtools"
    }
}
