/*
 * Decides whether in-app messages in the WHATS_NEW context are blocked: shouldBlock(activity)
 * checks the activity's fragment manager for a WhatsNewFragment and returns skipWhenHidden's
 * answer for that flag.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment

import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext
import com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewFragment

class InAppWhatsNewBlock : InAppBlock {

    override val blockContext: InAppBlockContext = InAppBlockContext.WHATS_NEW

    override fun shouldBlock(activity: PanelActivity): Boolean {
        val fragmentManager = activity.supportFragmentManager
        // Only the fragments this manager lists are checked, and one WhatsNewFragment among them
        // is enough to make the flag true.
        return shouldBlock(hidden = fragmentManager.fragments.any { isWhatsNewFragment(it) })
    }

    fun isWhatsNewFragment(fragment: Fragment) = with(fragment) {
        this is WhatsNewFragment
    }

    fun shouldBlock(hidden: Boolean) = skipWhenHidden(hidden)
}
