/*
 * Callback that tells a host when its content fragment, panel and panel controller are bound, and
 * when bottom-bar visibility changes.
 */
package com.velvaren.syvazo.common.view.navigation

import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.panel.view.Panel
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController

interface OnBindCoreFragmentsListener {

    fun onContentFragmentBound(contentFragment: ContentFragment)

    fun onPanelBound(panel: Panel)

    fun onPanelControllerBound(panelController: PanelController)

    fun onBottomBarShowChanged(show: Boolean)

}
