/*
 * Resolves the box-level content of a tabs slider box with the same read, fetch-if-needed and save
 * chain used for single tabs. Stored Loaded content is reused. Missing content is fetched through
 * fetchBoxContentSafely, and either result passes through updateContent, whose Single becomes the
 * return value.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.TabsSliderBoxContent
import com.velvaren.syvazo.ui.lists.slider.model.ProductParams
import io.reactivex.Single

class LoadTabsSliderBoxContent(
    private val fetchTabsSliderBoxContent: FetchTabsSliderBoxContent,
    private val getTabsSliderBoxContent: GetTabsSliderBoxContent,
    private val updateTabsSliderBoxContent: UpdateTabsSliderBoxContent
) {
    fun loadBoxContent(
        id: BoxId,
        params: ProductParams?
    ): Single<TabsSliderBoxContent> {
        return getTabsSliderBoxContent.getContent(id)
            .fetchIfMissing(id, params)
            .saveBoxContent(id)
    }

    private fun Single<TabsSliderBoxContent>.fetchIfMissing(
        id: BoxId,
        params: ProductParams?
    ): Single<TabsSliderBoxContent> = flatMap {
        // Only Missing triggers a network fetch. An error from getContent skips both the fetch and
        // the save.
        when (it) {
            is TabsSliderBoxContent.Loaded -> Single.just(it)
            is TabsSliderBoxContent.Missing -> fetchTabsSliderBoxContent.fetchBoxContentSafely(
                id = id,
                params = params
            )
        }
    }

    /**
     * The save also runs for content that was already stored, and the value emitted is the one
     * updateContent returns.
     */
    private fun Single<TabsSliderBoxContent>.saveBoxContent(id: BoxId): Single<TabsSliderBoxContent> {
        return flatMap { content ->
            updateTabsSliderBoxContent.updateContent(
                id = id,
                content = content
            )
        }
    }
}
