/*
 * Loads the selected tab of a tabs slider box, but only while box.content is ShouldLoad. The
 * box-level content is loaded first and gives the product ids for each tab. The selected tab's
 * content is then loaded with those ids, written onto the mutable box and cached in the
 * background. Boxes in any other state complete at once without work.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.domain.box.TabsSliderBoxContent
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import com.velvaren.syvazo.ui.lists.slider.model.ProductParams
import io.reactivex.Completable
import io.reactivex.Single

class LoadTabsSliderBox(
    private val cacheBox: CacheTabsSliderBox,
    private val loadTabContent: LoadSliderTabContent,
    private val loadTabsSliderBoxContent: LoadTabsSliderBoxContent
) {
    fun loadIfNeeded(box: TabsSliderBox, params: ProductParams?, provider: BoxContentProvider): Completable {
        // Loaded and Error content are both left alone here, so a box in Error loads again only
        // after RetryLoadingSliderTabContent resets it to ShouldLoad.
        return if (box.content is SliderTabContent.ShouldLoad) {
            loadTabsSliderBoxContent.loadBoxContent(box.id, params)
                .selectTabContent(box.id, box.selectedTab, params)
                .cacheBoxContent(box, provider)
        } else Completable.complete()
    }

    private fun Single<TabsSliderBoxContent>.selectTabContent(
        boxId: BoxId,
        tab: SliderTab,
        params: ProductParams?
    ): Single<SliderTabContent> = flatMap {
        // Missing box content becomes tab Error with no fetch. A tab id with no entry in
        // contentByTab gives an empty product list. For example, a map with tabs "a" and "b" and
        // selected tab "c" calls loadTab with emptyList.
        when (it) {
            is TabsSliderBoxContent.Missing -> Single.just(SliderTabContent.Error)
            is TabsSliderBoxContent.Loaded -> loadTabContent.loadTab(
                boxId,
                tab,
                it.contentByTab[tab.id].orEmpty(),
                params
            )
        }
    }

    // Stores the loaded content on the box itself before caching it.
    private fun Single<SliderTabContent>.cacheBoxContent(
        box: TabsSliderBox,
        provider: BoxContentProvider
    ): Completable = flatMapCompletable { updateContent ->
        box.content = updateContent
        // box.content is assigned when the tab content emits, not at subscription. The caching
        // Completable is what the caller subscribes to.
        cacheBox.cacheInBackground(
            box,
            provider
        )
    }
}
