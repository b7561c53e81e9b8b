/*
 * Moves between the code scanner's screens. An empty result is pushed as a fragment through the
 * inherited openFragment, while going home is handed to the app-wide navigator.
 */
package com.velvaren.syvazo.scancode

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.scancode.Barcode
import com.velvaren.syvazo.scancode.empty.view.EmptyResultFragment
import com.velvaren.syvazo.scancode.empty.view.EmptyResultFragmentArgs

/** Navigation of the code scanner's screens: the empty result of a scanned code, and home. */
class ModuleNavigator(
    navigator: PanelActivityNavigator,
    private val appNavigator: AppNavigator
) : CustomizableNavigator(navigator) {

    fun openEmptyResult(barcode: Barcode) = openFragment(EmptyResultFragment.newInstance(EmptyResultFragmentArgs(barcode)))

    /**
     * Passes clearBackStack = true, so home opens without the scanner screens kept behind it.
     */
    fun navigateToHome() = appNavigator.openHome(clearBackStack = true)
}
