/*
 * Instantiable class that keeps all of DefaultSystemNavigator's empty actions unchanged.
 */
package com.velvaren.syvazo.common.navigation

class DefaultSystemNavigatorAdapter : DefaultSystemNavigator
