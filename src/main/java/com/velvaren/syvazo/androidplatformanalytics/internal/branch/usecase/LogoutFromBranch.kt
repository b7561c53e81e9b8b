/*
 * Sign-out action that restarts the Branch session through trackBranchSessionStarted when run; the
 * Koin qualifier lets this binding be picked out by name.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.branch.usecase

import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignOut
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

/**
 * Logs the signed out user out of the [BranchAnalytics].
 */
class LogoutFromBranch constructor(
    private val branch: BranchAnalytics
) : AsynchronousActionAfterSignOut {

    companion object {
        /**
         * Name under which this action is registered with Koin.
         */
        val logoutQualifier: StringQualifier = named("LogoutFromBranchAction")
    }

    override fun execute() {
        branch.trackBranchSessionStarted()
    }
}
