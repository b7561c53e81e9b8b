/*
 * Holds the fragment classes that NavigationBarColorFactory treats specially. The factory checks
 * these sets before it falls back to colours.
 */
package com.velvaren.syvazo.systembar.navigation

import com.velvaren.syvazo.common.error.business.view.BusinessErrorFragment
import com.velvaren.syvazo.feature.onboarding.OnboardingFragment
import com.velvaren.syvazo.infopopup.view.InfoPopUpFragment
import com.velvaren.syvazo.permission.pushnotification.view.PushNotificationPermissionFragment
import com.velvaren.syvazo.scancode.empty.view.EmptyResultFragment
import com.velvaren.syvazo.voting.bestsellers.fragments
import com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewFragment

object NavigationBarConfig {

    /**
     * Joins the four named classes with the imported fragments value. The + builds a new set, and
     * any class listed twice appears only once.
     */
    val manualFragments = setOf(
        BusinessErrorFragment::class,
        InfoPopUpFragment::class,
        OnboardingFragment::class,
        WhatsNewFragment::class,
    ) + fragments

    /**
     * Consulted only for classes that are not in manualFragments, and only while the bottom nav is
     * hidden.
     */
    val resourceColorFragments = setOf(
        EmptyResultFragment::class,
        PushNotificationPermissionFragment::class,
    )
}
