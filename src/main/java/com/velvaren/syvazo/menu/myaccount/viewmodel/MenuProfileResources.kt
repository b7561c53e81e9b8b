/*
 * Gives titles for the account menu's secured web pages; each getter builds a new Label.
 */
package com.velvaren.syvazo.menu.myaccount.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.R

class MenuProfileResources {
    val userConsentsLabel: Label get() = Label.fromResource(R.string.e1)
    val myPremiumLabel: Label get() = Label.fromResource(R.string.f1)
}
