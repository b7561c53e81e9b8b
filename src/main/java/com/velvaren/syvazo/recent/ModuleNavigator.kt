/*
 * Passes the activity navigator to the CustomizableNavigator base class and keeps the app
 * navigator as a public property.
 */
package com.velvaren.syvazo.recent

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator

class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
    val appNavigator: AppNavigator,
) : CustomizableNavigator(activityNavigator)
