package com.velvaren.syvazo.common.view.navigation.panel.view

import androidx.fragment.app.Fragment

/** The panel of a screen that draws its own header: no toolbar above the content. */
class HiddenToolbarPanelController : PanelController {

    override fun createPanel(): Fragment? = null
}
