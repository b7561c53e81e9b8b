package com.velvaren.syvazo.inapp

import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.main.view.MainActivityIntentConsumer
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

/**
 * Holds Ixlera in-app messages back while the activity was opened for a link to a destination
 * outside the app (a web page).
 */
internal class InAppExternalLinkBlock(private val intentConsumer: MainActivityIntentConsumer) : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.EXTERNAL_LINK

    override fun shouldBlock(activity: PanelActivity): Boolean =
        intentConsumer.isExternalDestination(activity.intent).skipWhenHidden()
}
