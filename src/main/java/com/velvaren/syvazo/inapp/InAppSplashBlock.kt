/*
 * Decides whether in-app messages in the SPLASH context are blocked: shouldBlock(activity) checks
 * the activity's fragment manager for a SplashFragment and returns skipWhenHidden's answer for
 * that flag.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment

import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.entry.view.SplashFragment
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

class InAppSplashBlock : InAppBlock {

    override val blockContext: InAppBlockContext = InAppBlockContext.SPLASH

    override fun shouldBlock(activity: PanelActivity): Boolean {
        val fragmentManager = activity.supportFragmentManager
        // Only the fragments this manager lists are checked, and one SplashFragment among them is
        // enough to make the flag true.
        return shouldBlock(hidden = fragmentManager.fragments.any { isSplashFragment(it) })
    }

    fun isSplashFragment(fragment: Fragment) = with(fragment) {
        this is SplashFragment
    }

    fun shouldBlock(hidden: Boolean) = skipWhenHidden(hidden)
}
