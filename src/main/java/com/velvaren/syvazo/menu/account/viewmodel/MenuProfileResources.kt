/*
 * Supplies the localized labels the profile menu uses as titles for the premium-account and
 * user-consents secured web pages.
 */
package com.velvaren.syvazo.menu.account.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.R

class MenuProfileResources {

    fun getUserConsentsLabel(): Label =
        Label.fromResource(R.string.menu_user_consents_label)

    fun getMyAccountPremiumLabel(): Label =
        Label.fromResource(R.string.menu_premium_subscription_label)
}
