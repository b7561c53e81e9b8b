/*
 * Records a viewed product at the front of the recent list, but only when the recommendations
 * partner consent is accepted. It reads the stored list, puts the ID first, drops duplicates and
 * caps the length, then clears storage and saves the new list.
 */
package com.velvaren.syvazo.recent.usecase

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.recent.RecentItems
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenRecommendationsPartnerAccepted
import com.velvaren.syvazo.recent.repository.RecentItemsRepository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class PutRecentItem(
    private val isPartnerAccepted: IsVelvarenRecommendationsPartnerAccepted,
    private val repository: RecentItemsRepository
) {

    fun putRecentItem(productId: ProductId): Completable {
        return if (isPartnerAccepted.isAccepted()) {
            put(productId)
        } else {
            Completable.complete()
        }
    }

    private fun put(productId: ProductId): Completable =
        repository.loadItems()
            .map { prependItem(it, productId) }
            .flatMapCompletable(::replaceRecentItems)
            .subscribeOn(Schedulers.computation())

    private fun prependItem(items: RecentItems, productId: ProductId): RecentItems {
        return prependToList(items, productId)
            .toRecentItems()
    }

    /**
     * Example: stored [B, A, C] plus new A gives [A, B, A, C]; distinct keeps the first A, giving
     * [A, B, C].
     */
    private fun prependToList(items: RecentItems, productId: ProductId): MutableList<ProductId> = items
        .items
        .toMutableList()
        .apply { add(0, productId) }

    // Drops older duplicates and keeps at most 20 entries
    private fun MutableList<ProductId>.toRecentItems() =
        distinct()
            .take(20)
            .let(::RecentItems)

    private fun replaceRecentItems(items: RecentItems): Completable {
        // andThen subscribes to the save only after the clear completes, so a failed clear means
        // the new list is never written.
        return repository.clear().andThen(repository.store(items))
    }
}
