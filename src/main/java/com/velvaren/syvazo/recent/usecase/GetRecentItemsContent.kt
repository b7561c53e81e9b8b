/*
 * Builds slider content for recent items. It reuses GetRecentItems, so too few stored IDs already
 * fail there. It then fetches the matching products and checks the minimum again on what comes
 * back.
 */
package com.velvaren.syvazo.recent.usecase

import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.recent.RecentConfig
import com.velvaren.syvazo.recent.repository.RecentItemsRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetRecentItemsContent(
    private val getRecentItems: GetRecentItems,
    private val repository: RecentItemsRepository
) {
    operator fun invoke(): Single<SliderContent> {
        return getRecentItems()
            .flatMap(repository::getSliderBoxContentForRecentItems)
            .flatMap(this::validateItems)
            .subscribeOn(Schedulers.computation())
    }

    /**
     * Applies the same minimum to the number of fetched products, whatever the number of stored
     * IDs was, and fails with the same error.
     */
    private fun validateItems(content: SliderContent): Single<SliderContent> {
        return if (RecentConfig.hasMinimumItems(content.products.count())) {
            Single.just(content)
        } else {
            Single.error(RecentConfig.getNotEnoughItemsError())
        }
    }
}
