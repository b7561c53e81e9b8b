/*
 * Tracks the PanelActivity that was most recently created or resumed, so other code can reach it
 * through activityRef. After register() adds this object to the Application's lifecycle callbacks,
 * each create or resume of a PanelActivity replaces the stored reference. Other activities leave
 * it unchanged.
 */
package com.velvaren.syvazo.ixlera.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.lifecycle.DefaultActivityLifecycleCallbacks
import com.velvaren.syvazo.synerisemessaging.PanelActivityLifecycleManager
import java.lang.ref.WeakReference

class PanelActivityLifecycleCallbacks(
    private val application: Application
) : DefaultActivityLifecycleCallbacks, PanelActivityLifecycleManager {

    /**
     * The reference is weak, so a destroyed activity can still be garbage collected. Callers must
     * expect get() to return null.
     */
    override var activityRef: WeakReference<PanelActivity>? = null

    override fun register() {
        // This must run before any activity events can be seen. Nothing in this class guards
        // against registering twice.
        application.registerActivityLifecycleCallbacks(this)
    }

    // Keeps a weak reference to the most recently created or resumed PanelActivity.
    private fun storePanelActivity(activity: Activity) {
        (activity as? PanelActivity)?.let {
            activityRef = WeakReference(it)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        storePanelActivity(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        storePanelActivity(activity)
    }
}
