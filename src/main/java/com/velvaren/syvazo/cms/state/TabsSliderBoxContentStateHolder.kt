/*
 * Holds the latest tabs slider box content per box id. Producers push a full map through accept,
 * and observers see the current map at once and every later one.
 */
package com.velvaren.syvazo.cms.state

import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.TabsSliderBoxContent
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class TabsSliderBoxContentStateHolder : Consumer<Map<BoxId, TabsSliderBoxContent>> {

    /**
     * Holds an empty map until the first accept.
     */
    private val cacheSubject = BehaviorSubject.createDefault<Map<BoxId, TabsSliderBoxContent>>(emptyMap()).toSerialized()

    override fun accept(cache: Map<BoxId, TabsSliderBoxContent>) {
        cacheSubject.onNext(cache)
    }

    fun observeContent(): Observable<Map<BoxId, TabsSliderBoxContent>> =
        cacheSubject.hide()
}
