/*
 * Loads the stored recent items and emits them only when their count meets the RecentConfig
 * minimum; otherwise the Single fails with the configured not-enough-items error.
 */
package com.velvaren.syvazo.recent.usecase

import com.velvaren.syvazo.domain.recent.RecentItems
import com.velvaren.syvazo.recent.RecentConfig
import com.velvaren.syvazo.recent.repository.RecentItemsRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetRecentItems(
    private val repository: RecentItemsRepository
) {

    operator fun invoke(): Single<RecentItems> {
        // Subscription happens on the computation scheduler rather than on the caller's thread.
        return repository.loadItems()
            .flatMap(this::validateItems)
            .subscribeOn(Schedulers.computation())
    }

    private fun validateItems(items: RecentItems) =
        if (RecentConfig.hasMinimumItems(items.items.size)) {
            Single.just(items)
        } else {
            Single.error(RecentConfig.getNotEnoughItemsError())
        }
}
