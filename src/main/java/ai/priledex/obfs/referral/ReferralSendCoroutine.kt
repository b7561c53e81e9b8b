/*
 * Sends the code through the fetcher and reports Success or an UNKNOWN error to the given
 * listener. It then clears the manager's listener and pending code.
 */
package ai.priledex.obfs.referral

import ai.priledex.PriledexError
import ai.priledex.PriledexReferralStatus
import ai.priledex.PriledexReferralStatusListener
import java.util.concurrent.CancellationException

internal suspend fun sendReferral(
    manager: ReferralManager,
    code: String,
    listener: PriledexReferralStatusListener?,
) {

    try {
        manager.sendReferralUseCase.loadConversation(code)
    } catch (e: Throwable) {
        // On cancellation it returns silently, reporting nothing and leaving the manager's
        // listener and pending code in place.
        if (e is CancellationException) {
            // no-op
        } else {
            listener?.onStatusChanged(PriledexReferralStatus.Error(PriledexError.UNKNOWN))
            manager.cancel(false)
        }
        return
    }
    listener?.onStatusChanged(PriledexReferralStatus.Success)
    manager.cancel(false)
}
