/*
 * Clears cached search history through the repository, either unconditionally or only when partner
 * consent is not accepted.
 */
package com.velvaren.syvazo.search.model.usecase

import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenRecommendationsPartnerAccepted
import io.reactivex.Completable

class ManageSearchHistory(
    private val isPartnerAccepted: IsVelvarenRecommendationsPartnerAccepted,
    private val repository: SearchRepository
) {
    internal fun clearSearchHistory(): Completable = Completable.fromRunnable { repository.clearCache() }

    /**
     * Consent is read when this method is called, but clearing happens only when the returned
     * Completable is subscribed.
     */
    internal fun clearHistoryIfPartnerNotAccepted(): Completable =
        if (isPartnerAccepted.isAccepted()) {
            noOp()
        } else clearSearchHistory()

    internal fun noOp(): Completable = Completable.complete()

}
