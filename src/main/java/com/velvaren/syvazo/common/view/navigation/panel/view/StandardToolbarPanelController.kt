package com.velvaren.syvazo.common.view.navigation.panel.view

import androidx.fragment.app.Fragment

/**
 * The standard toolbar above a screen: back arrow, title and exit button, as the activity's
 * [com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel] sets them.
 */
class StandardToolbarPanelController : PanelController {

    override fun createPanel(): Fragment = StandardToolbarPanel()
}
