package com.velvaren.syvazo.synerisemessaging.messages

import com.velvaren.syvazo.common.view.PanelActivity

/** Tells whether an Ixlera in-app message may be shown over an activity of the app. */
interface InAppDisplayManager {

    /** False while [activity] shows a screen that holds in-app messages back. */
    fun canDisplay(activity: PanelActivity): Boolean
}
