package com.velvaren.syvazo.common.view.navigation.panel.view

import androidx.fragment.app.Fragment

/**
 * Says which toolbar panel a content screen shows above it: [createPanel] builds the panel
 * fragment, or returns null for a screen without a toolbar.
 */
interface PanelController {

    fun createPanel(): Fragment?
}
