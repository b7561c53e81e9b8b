/*
 * Reads a box's content from the state holder's first snapshot. An absent id and a failed read
 * both give Missing, so callers can't tell them apart.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.cms.state.TabsSliderBoxContentStateHolder
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.TabsSliderBoxContent

class GetTabsSliderBoxContent(private val state: TabsSliderBoxContentStateHolder) {

    fun getContent(id: BoxId) = state.observeContent()
        .firstOrError()
        .map { cachedValues -> cachedValues[id] ?: TabsSliderBoxContent.Missing }
        .onErrorReturn { TabsSliderBoxContent.Missing }
}
