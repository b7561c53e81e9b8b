/*
 * Sets or clears the Branch identity: the user id goes to identifyUser only when partner consent
 * is given and the id is present, otherwise the session is restarted without one. Any exception
 * from the consent lookup or the Branch calls is logged and sent to ErrorAnalytics rather than
 * thrown to the caller.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.branch.usecase

import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.extension.collapseSpaces
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsBranchPartnerAccepted
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import com.velvaren.syvazo.platformanalytics.branch.usecase.ManageBranchIdentity
import timber.log.Timber

internal class UpdateBranchIdentity constructor(
    private val analytics: BranchAnalytics,
    private val errorAnalytics: ErrorAnalytics,
    private val isPartnerAccepted: IsBranchPartnerAccepted
) : ManageBranchIdentity {

    /**
     * Identifies [id] in Branch analytics when the partner is accepted.
     * A [null] value as [id] or a not accepted partner calls
     * [BranchAnalytics.trackBranchSessionStarted] instead.
     *
     * @param id - User id
     */
    override fun updateIdentity(id: UserId?) {
        try {
            applyIdentity(id)
        } catch (e: Exception) {
            // Swallowed after reporting, so updateIdentity returns normally and the caller cannot
            // tell that setting the identity failed.
            reportError(e)
        }
    }

    private fun applyIdentity(id: UserId?) {
        if (isPartnerAccepted.isAccepted() && id != null) {
            setIdentity(id)
        } else {
            analytics.trackBranchSessionStarted()
        }
    }

    private fun reportError(exception: Throwable) {
        Timber.e(exception, "Branch: Something went wrong when setting UserId.")
        errorAnalytics.logError(exception)
    }

    private fun setIdentity(id: UserId) {
        // The message is logged before identifyUser, so it appears even if that call then throws.
        Timber.d("Branch: UserId $id has been set up.".collapseSpaces())
        analytics.identifyUser(id)
    }

    private companion object
}
