package com.velvaren.syvazo.cc

import com.velvaren.syvazo.cc.view.CCFormFragment
import com.velvaren.syvazo.cc.viewmodel.CCFormArgs
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator

/** Navigation of the click and collect screens: the reservation form, from the map of stores. */
class ModuleNavigator(panelNavigator: PanelActivityNavigator) : CustomizableNavigator(panelNavigator) {

    /** The reservation form for the product in the chosen store, at its price there. */
    fun openCCForm(args: CCFormArgs) {
        openFragment(CCFormFragment.newInstance(args))
    }
}
