/*
 * Lets a host screen show or hide its bottom bar.
 */
package com.velvaren.syvazo.common.view.navigation

interface BottomBarOwner {

    fun setBottomBarVisible(isVisible: Boolean)

}
