/*
 * Reports whether an InfoPopUpFragment, or a subclass of it, is attached to the activity's
 * fragment manager, under the INFO_POPUP context. The any result passes through skipWhenHidden
 * before being returned.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.infopopup.view.InfoPopUpFragment
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

class InAppInfoPopupBlock : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.INFO_POPUP

    /**
     * Only top-level fragments are scanned; an empty fragment list gives false.
     */
    override fun shouldBlock(activity: PanelActivity): Boolean =
        activity.supportFragmentManager.fragments.any { fragment ->
            isBlockingFragment(fragment)
        }.skipWhenHidden()

    fun isBlockingFragment(fragment: Fragment): Boolean =
        when (fragment) {
            is InfoPopUpFragment -> true
            else -> false
        }
}
