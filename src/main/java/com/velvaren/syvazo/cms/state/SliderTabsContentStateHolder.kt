/*
 * Holds the latest slider tab content map. Producers push it in through accept, and each observer
 * gets the current map on subscribe plus every later replacement.
 */
package com.velvaren.syvazo.cms.state

import com.velvaren.syvazo.domain.box.SliderTabContent
import com.velvaren.syvazo.domain.box.SliderTabContentKey
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class SliderTabsContentStateHolder : Consumer<Map<SliderTabContentKey, SliderTabContent>> {

    private val cacheSubject = BehaviorSubject.createDefault<Map<SliderTabContentKey, SliderTabContent>>(emptyMap()).toSerialized()

    /**
     * Each call replaces the whole map; nothing is merged.
     */
    override fun accept(cache: Map<SliderTabContentKey, SliderTabContent>) {
        cacheSubject.onNext(cache)
    }

    fun observeContent(): Observable<Map<SliderTabContentKey, SliderTabContent>> =
        cacheSubject.hide()
}
