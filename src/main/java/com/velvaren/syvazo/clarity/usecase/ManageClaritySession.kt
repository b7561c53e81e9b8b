/*
 * Resumes Clarity recording when the Clarity partner is enabled and pauses it otherwise, reading
 * consent afresh on each syncSession call.
 */
package com.velvaren.syvazo.clarity.usecase

import com.velvaren.syvazo.clarity.ClarityClient
import org.koin.core.annotation.Single

@Single
class ManageClaritySession(
    private val client: ClarityClient,
    private val isTrackingAllowed: IsClarityTrackingAllowed
) {

    fun syncSession() {
        val isAllowed = isTrackingAllowed()
        when (isAllowed) {
            true -> client.resumeTracking()
            false -> client.pauseTracking()
        }
    }
}
