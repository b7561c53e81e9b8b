/*
 * Sets a boolean extra on an activity's intent and later runs a callback only if an intent carries
 * that extra as true, so the request must come before the check.
 */
package com.velvaren.syvazo.linking.deeplink.branch

import android.app.Activity
import android.content.Intent

class BranchForceSession {
    private val startNewSession = true

    fun runIfForceNewSession(intent: Intent?, runnable: () -> Unit) {
        if (intent?.getBooleanExtra(REQUEST_KEY, false) == true) {
            runnable()
        }
    }

    fun requestForceNewSession(activity: Activity) {
        activity.intent.putExtra(REQUEST_KEY, startNewSession)
    }

    companion object {

        const val REQUEST_KEY = "branch_force_new_session"
    }
}
