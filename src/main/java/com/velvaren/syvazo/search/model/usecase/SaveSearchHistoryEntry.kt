package com.velvaren.syvazo.search.model.usecase

import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.search.repository.SearchRepository
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenRecommendationsPartnerAccepted
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Keeps a search in the history only while the recommendations partner is accepted, the consent
 * under which [ManageSearchHistory] otherwise clears it.
 */
class SaveSearchHistoryEntry(
    private val isVelvarenRecommendationsPartnerAccepted: IsVelvarenRecommendationsPartnerAccepted,
    private val repository: SearchRepository
) {
    fun save(entry: SearchHistoryEntry): Completable =
        if (isVelvarenRecommendationsPartnerAccepted.isAccepted()) {
            rxCompletable { repository.saveSearchHistoryEntry(entry) }
        } else Completable.complete()
}
