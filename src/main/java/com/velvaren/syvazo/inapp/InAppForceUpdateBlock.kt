/*
 * Reports whether a ForceUpdateFragment, or a subclass of it, is attached to the activity's
 * fragment manager, under the FORCE_UPDATE context. The any result passes through skipWhenHidden
 * before being returned.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.feature.forceupdate.ForceUpdateFragment
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

class InAppForceUpdateBlock : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.FORCE_UPDATE

    /**
     * Only top-level fragments are scanned; an empty fragment list gives false.
     */
    override fun shouldBlock(activity: PanelActivity): Boolean =
        activity.supportFragmentManager.fragments.any { fragment ->
            isBlockingFragment(fragment)
        }.skipWhenHidden()

    fun isBlockingFragment(fragment: Fragment): Boolean =
        when (fragment) {
            is ForceUpdateFragment -> true
            else -> false
        }
}
