/*
 * Switches a tabs slider box to another tab without fetching anything. It reads the stored content
 * for the new tab, keeps it if Loaded, and otherwise turns it into ShouldLoad so that loadIfNeeded
 * fetches it later. It then sets both the selected tab and the content on the box and caches the
 * box in the background.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.box.SliderTabContentKey
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import io.reactivex.Completable
import io.reactivex.Single

class SelectSliderTab(
    private val cacheBox: CacheTabsSliderBox,
    private val getSliderTabContent: GetSliderTabContent
) {
    fun selectTab(box: TabsSliderBox, tab: SliderTab, provider: BoxContentProvider): Completable {
        // The key uses the new tab's id, not box.selectedTab, because the box is updated only
        // afterwards.
        val key = SliderTabContentKey(box.id, tab.id)
        return getSliderTabContent.getContent(key)
            .mapContent()
            .saveSelection(box, tab, provider)
    }

    // Failed or pending content is marked to be loaded again.
    private fun Single<SliderTabContent>.mapContent(): Single<SliderTabContent> =
        map { cachedContent ->
            when (cachedContent) {
                is SliderTabContent.Loaded -> cachedContent
                is SliderTabContent.Error, is SliderTabContent.ShouldLoad -> SliderTabContent.ShouldLoad
            }
        }

    private fun Single<SliderTabContent>.saveSelection(
        box: TabsSliderBox,
        tab: SliderTab,
        provider: BoxContentProvider
    ): Completable = flatMapCompletable { updatedContent ->
        box.selectedTab = tab
        box.content = updatedContent
        cacheBox.cacheInBackground(
            box,
            provider
        )
    }
}
