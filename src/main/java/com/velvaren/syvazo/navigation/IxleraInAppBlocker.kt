package com.velvaren.syvazo.navigation

import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppDisplayManager

/** Holds an Ixlera in-app message back while any of the registered blocks blocks the activity. */
class IxleraInAppBlocker(
    private val blocks: List<InAppBlock>,
) : InAppDisplayManager {

    override fun canDisplay(activity: PanelActivity): Boolean =
        blocks.none { it.shouldBlock(activity) }
}
