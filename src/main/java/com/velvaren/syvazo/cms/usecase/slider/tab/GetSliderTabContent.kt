/*
 * Reads one tab's content from the first snapshot emitted by the shared state holder. An absent
 * key yields ShouldLoad, and any failure to read yields Error.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.cms.state.SliderTabsContentStateHolder
import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.box.SliderTabContentKey
import io.reactivex.Single

class GetSliderTabContent(private val state: SliderTabsContentStateHolder) {

    fun getContent(key: SliderTabContentKey): Single<SliderTabContent> =
        state.observeContent()
            .firstOrError()
            .map { cachedValues -> cachedValues[key] ?: SliderTabContent.ShouldLoad }
            .onErrorReturn { SliderTabContent.Error }
}
