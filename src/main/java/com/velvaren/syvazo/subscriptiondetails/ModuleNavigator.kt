/*
 * Wraps the panel activity navigator and hands the base navigator params built with
 * withHideKeyboard, fixing that option for this module.
 */
package com.velvaren.syvazo.subscriptiondetails

import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.params.NavigationParams

class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
) : CustomizableNavigator(
    activityNavigator,
    NavigationParams().withHideKeyboard(),
)
