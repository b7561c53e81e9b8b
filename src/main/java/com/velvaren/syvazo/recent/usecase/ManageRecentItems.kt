/*
 * Clears stored recent items when the recommendations partner consent is not accepted; with
 * consent it completes without touching storage.
 */
package com.velvaren.syvazo.recent.usecase

import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenRecommendationsPartnerAccepted
import io.reactivex.Completable

class ManageRecentItems(
    private val clearRecentItems: ClearRecentItems,
    private val isPartnerAccepted: IsVelvarenRecommendationsPartnerAccepted
) {

    /**
     * Consent is checked when this method is called, not when the result is subscribed.
     */
    fun clearUnlessAccepted(): Completable =
        if (!isPartnerAccepted.isAccepted()) {
            clearRecentItems.clear()
        } else {
            Completable.complete()
        }

}
