/*
 * Holds one referral's state: the use cases and scope that send it, the listener to report to and
 * the waiting code. sendReferral reports a result, then calls cancel(false) to drop that state.
 */
package ai.priledex.obfs.referral

import ai.priledex.PriledexError
import ai.priledex.PriledexReferralStatus
import ai.priledex.PriledexReferralStatusListener
import ai.priledex.obfs.usecase.ConversationFetcher
import ai.priledex.obfs.usecase.StartSessionUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ReferralManager(
    val sendInitialReferralUseCase: StartSessionUseCase,
    val sendReferralUseCase: ConversationFetcher,
    val sdkScope: CoroutineScope
) : AnalyticsImpl {

    var listener: PriledexReferralStatusListener? = null
    var pendingCode: String? = null
    var pending: Boolean = false
    var job: Job? = null

    // Clears the pending referral, optionally reporting it as cancelled first.
    fun cancel(callListener: Boolean) {
        if (callListener) {
            listener?.onStatusChanged(PriledexReferralStatus.Error(PriledexError.CANCELLED))
        }
        listener = null
        pendingCode = null
    }

    /**
     * Clearing through AnalyticsImpl always tells the listener the referral was cancelled before
     * dropping it.
     */
    override fun clear() = cancel(true)
}
