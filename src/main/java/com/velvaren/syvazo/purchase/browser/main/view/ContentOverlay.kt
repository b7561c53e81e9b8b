/*
 * Shows or hides the browser's empty-list view. When the hosting activity supports it, the same
 * visibility is reported to the bottom bar and the system bars are recolored. The bar color comes
 * from CartBrowserResources: the scrim color when visible, the background color otherwise.
 */
package com.velvaren.syvazo.purchase.browser.main.view

import com.velvaren.syvazo.common.extension.setVisible
import com.velvaren.syvazo.common.systembar.SystemBarColor
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.navigation.OnBindCoreFragmentsListener
import com.velvaren.syvazo.purchase.databinding.MeaPurchaseFragmentBrowserBinding
import org.koin.core.annotation.Factory

@Factory
class ContentOverlay(
    private val resources: CartBrowserResources
) {

    fun applyVisibility(
        fragment: CartBrowserFragment,
        binding: MeaPurchaseFragmentBrowserBinding,
        visible: Boolean
    ) {
        binding.apply {
            list.empty.root.setVisible(visible)

            // Bottom bar and system bar updates run only if the activity implements
            // OnBindCoreFragmentsListener; the PanelActivity cast is a separate check inside that
            // branch.
            val parentBottomBar = fragment.activity as? OnBindCoreFragmentsListener
            if (parentBottomBar != null) {
                parentBottomBar.onBottomBarShowChanged(visible)

                val overlayColor = resources.getOverlayColor(visible)

                (fragment.activity as? PanelActivity)?.setLightBars(true, SystemBarColor.Direct(overlayColor))
            }
        }
    }
}
