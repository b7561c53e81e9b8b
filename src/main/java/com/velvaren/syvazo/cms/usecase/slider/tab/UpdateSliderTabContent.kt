/*
 * Stores one slider tab's content in a shared map keyed by tab. saveContent takes the map's
 * current value once, adds or replaces the entry for the key, and publishes the new map to the
 * state holder. updateContent runs the same write and then emits the content it was given.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.cms.state.SliderTabsContentStateHolder
import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.box.SliderTabContentKey
import io.reactivex.Completable
import io.reactivex.Single

class UpdateSliderTabContent(
    val state: SliderTabsContentStateHolder
) {
    fun updateContent(key: SliderTabContentKey, content: SliderTabContent): Single<SliderTabContent> {
        return saveContent(key, content)
            .hide()
            .toSingleDefault(content)
    }

    fun saveContent(key: SliderTabContentKey, content: SliderTabContent): Completable {
        // firstOrError reads only the current snapshot, so the write happens once; if the stream
        // ends with no value, the Completable fails and nothing is written.
        return state.observeContent().firstOrError()
            .doOnSuccess { mergeContent(key, content, it) }
            .ignoreElement()
    }

    private fun mergeContent(
        key: SliderTabContentKey,
        tabContent: SliderTabContent,
        map: Map<SliderTabContentKey, SliderTabContent>
    ) {
        state.accept(map + (key to tabContent))
    }
}
