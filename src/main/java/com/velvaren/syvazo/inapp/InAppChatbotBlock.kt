/*
 * Reports whether a ChatbotFragment, or a subclass of it, is attached to the activity's fragment
 * manager, under the CHATBOT context. The any result passes through skipWhenHidden before being
 * returned.
 */
package com.velvaren.syvazo.inapp

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.chatbot.chatbot.view.ChatbotFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

class InAppChatbotBlock : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.CHATBOT

    /**
     * Nested child fragments are not scanned; an empty fragment list gives false.
     */
    override fun shouldBlock(activity: PanelActivity): Boolean =
        activity.supportFragmentManager.fragments.any { fragment ->
            isBlockingFragment(fragment)
        }.skipWhenHidden()

    fun isBlockingFragment(fragment: Fragment): Boolean =
        when (fragment) {
            is ChatbotFragment -> true
            else -> false
        }
}
