package com.velvaren.syvazo.synerisemessaging

import com.velvaren.syvazo.common.view.PanelActivity
import java.lang.ref.WeakReference

/**
 * Keeps track of the app's current PanelActivity (weakly), for work that needs an activity from
 * outside one, such as Ixlera custom actions and the force update check.
 */
interface PanelActivityLifecycleManager {
    var activityRef: WeakReference<PanelActivity>?

    /** Starts tracking; nothing is tracked before. */
    fun register()

    /** The most recently created or resumed PanelActivity, or null. */
    fun getLatestActivity(): PanelActivity? = activityRef?.get()
}
