package com.velvaren.syvazo.synerisemessaging.messages

import com.velvaren.syvazo.common.view.PanelActivity
import timber.log.Timber

interface InAppBlock {

    val blockContext: InAppBlockContext

    /**
     * True when this block's context is showing in the given activity and Ixlera in-app messages
     * should be held back.
     */
    fun shouldBlock(activity: PanelActivity): Boolean

    /**
     * Returns isBlocked unchanged and only logs when it is true, so callers can wrap a visibility
     * check in it and return the result directly. The parameter is a boxed Boolean so that this
     * function and the extension below keep apart on the JVM.
     */
    fun skipWhenHidden(isBlocked: Boolean?) =
        if (isBlocked == true) {
            Timber.i("Skipping Ixlera in-app due to %s visibility.", blockContext.displayName())
            true
        } else {
            false
        }

    fun Boolean.skipWhenHidden() = skipWhenHidden(this)
}
