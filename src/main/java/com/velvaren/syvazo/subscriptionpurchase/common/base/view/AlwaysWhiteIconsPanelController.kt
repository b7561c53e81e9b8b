package com.velvaren.syvazo.subscriptionpurchase.common.base.view

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController

/**
 * The panel of the subscription screens that draw their own header under the status bar's white
 * icons: no toolbar above the content.
 */
internal class AlwaysWhiteIconsPanelController : PanelController {

    override fun createPanel(): Fragment? = null
}
