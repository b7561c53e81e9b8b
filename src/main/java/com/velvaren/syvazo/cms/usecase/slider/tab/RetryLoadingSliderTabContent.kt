/*
 * Resets a box's content to ShouldLoad and caches it, so a later LoadTabsSliderBox.loadIfNeeded
 * call on that box loads the tab again.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import io.reactivex.Completable

class RetryLoadingSliderTabContent(
    private val cacheBox: CacheTabsSliderBox
) {
    fun retry(box: TabsSliderBox, provider: BoxContentProvider): Completable {
        box.content = SliderTabContent.ShouldLoad
        return cacheBox.cacheInBackground(
            box,
            provider
        )
    }
}
