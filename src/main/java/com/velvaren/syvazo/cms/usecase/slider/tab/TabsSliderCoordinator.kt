/*
 * Starts the load, retry and tab-select operations for tabs slider boxes, subscribing to each
 * Completable itself. Every subscription is stored in the box's SerialDisposable, so a new
 * operation on a box disposes whichever one was still running there. Completion is ignored, and
 * errors are only logged at debug level. disposeAll stops everything and empties the map, and
 * later calls start with new disposables.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.SliderTab
import com.velvaren.syvazo.domain.box.TabsSliderBox
import com.velvaren.syvazo.ui.lists.BoxContentProvider
import com.velvaren.syvazo.ui.lists.slider.model.ProductParams
import io.reactivex.disposables.SerialDisposable
import timber.log.Timber

class TabsSliderCoordinator(
    private val loadTabsSliderBox: LoadTabsSliderBox,
    private val retryLoadingSliderTabContent: RetryLoadingSliderTabContent,
    private val selectSliderTab: SelectSliderTab
) {
    // One disposable per box, so a new request replaces the previous one.
    private val disposables = mutableMapOf<BoxId, SerialDisposable>()

    /**
     * Clearing matters: a disposed SerialDisposable disposes anything set into it later, so
     * keeping the entries would cancel every new subscription for those boxes at once.
     */
    fun disposeAll() {
        disposables.values.forEach(SerialDisposable::dispose)
        disposables.clear()
    }

    fun loadBox(box: TabsSliderBox, provider: BoxContentProvider, params: ProductParams?) {
        // putIfAbsent reuses the box's SerialDisposable, and set disposes the previous
        // subscription. For example, a selectTab on the same box cancels this load.
        disposables.putIfAbsent(box.id, SerialDisposable())
        disposables[box.id]?.set(
            loadTabsSliderBox.loadIfNeeded(
                box = box,
                params = params,
                provider = provider
            ).subscribe(
                {},
                { Timber.tag(TAG).d(it) }
            )
        )
    }

    /**
     * Retry only marks and caches the box as ShouldLoad; a later loadBox call does the fetch.
     */
    fun retryBox(box: TabsSliderBox, provider: BoxContentProvider) {
        disposables.putIfAbsent(box.id, SerialDisposable())
        disposables[box.id]?.set(
            retryLoadingSliderTabContent.retry(
                box = box,
                provider = provider
            ).subscribe(
                {},
                { Timber.tag(TAG).d(it) }
            )
        )
    }

    fun selectTab(box: TabsSliderBox, tab: SliderTab, provider: BoxContentProvider) {
        // Re-selecting the current tab does nothing, so any running load for the box is not
        // cancelled.
        if (box.selectedTab.id != tab.id) {
            disposables.putIfAbsent(box.id, SerialDisposable())
            disposables[box.id]?.set(
                selectSliderTab.selectTab(
                    box = box,
                    tab = tab,
                    provider = provider
                ).subscribe(
                    {},
                    { Timber.tag(TAG).d(it) }
                )
            )
        }
    }

    companion object {
        private const val TAG = "TabsSliderCoordinator"
    }
}
