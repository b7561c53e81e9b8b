/*
 * Implements an in-app message block for the online order context. It scans every fragment in the
 * activity's fragment manager for an online order details screen, and passes the answer through
 * skipWhenHidden before returning it.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.order.details.view.OnlineOrderDetailsFragment
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

/**
 * Holds back in-app messages while the online order details screen is among the activity's
 * fragments.
 */
class InAppOnlineOrderBlock : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.ONLINE_ORDER

    override fun shouldBlock(activity: PanelActivity): Boolean =
        activity.supportFragmentManager.fragments.any { fragment ->
            isBlockingFragment(fragment)
        }.skipWhenHidden()

    /**
     * Only the fragment's class is checked, not whether it is visible or resumed.
     */
    fun isBlockingFragment(fragment: Fragment): Boolean =
        when (fragment) {
            is OnlineOrderDetailsFragment -> true
            else -> false
        }
}
