/*
 * Concrete class that adds nothing to what DefaultAppNavigator declares.
 */
package com.velvaren.syvazo.common.navigation

class DefaultAppNavigatorAdapter : DefaultAppNavigator
