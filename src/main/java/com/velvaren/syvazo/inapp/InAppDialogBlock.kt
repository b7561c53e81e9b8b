package com.velvaren.syvazo.inapp

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlock
import com.velvaren.syvazo.synerisemessaging.messages.InAppBlockContext

/** Holds Ixlera in-app messages back while a dialog or bottom sheet is showing over the activity. */
class InAppDialogBlock : InAppBlock {
    override val blockContext: InAppBlockContext = InAppBlockContext.DIALOG

    override fun shouldBlock(activity: PanelActivity): Boolean =
        activity.supportFragmentManager.fragments.any { fragment ->
            isBlockingFragment(fragment)
        }.skipWhenHidden()

    fun isBlockingFragment(fragment: Fragment): Boolean =
        fragment is DialogFragment && fragment.dialog?.isShowing == true
}
