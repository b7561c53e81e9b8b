/*
 * Reports whether a PushNotificationPermissionFragment, or a subclass of it, is attached to the
 * activity's fragment manager, under the PUSH_NOTIFICATIONS_CONSENT context. The any result passes
 * through skipWhenHidden before being returned.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.permission.pushnotification.view.PushNotificationPermissionFragment
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

class InAppPushConsentBlock : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.PUSH_NOTIFICATIONS_CONSENT

    /**
     * Only fragments added directly to the activity are scanned; an empty fragment list gives
     * false.
     */
    override fun shouldBlock(activity: PanelActivity): Boolean =
        activity.supportFragmentManager.fragments.any { fragment ->
            isBlockingFragment(fragment)
        }.skipWhenHidden()

    fun isBlockingFragment(fragment: Fragment): Boolean =
        when (fragment) {
            is PushNotificationPermissionFragment -> true
            else -> false
        }
}
