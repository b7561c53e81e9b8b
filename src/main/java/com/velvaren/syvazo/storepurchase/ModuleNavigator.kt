package com.velvaren.syvazo.storepurchase

import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator

/** Navigation of the store purchase screens (so far: back, from the error screen). */
class ModuleNavigator(activityNavigator: PanelActivityNavigator) : CustomizableNavigator(activityNavigator)
