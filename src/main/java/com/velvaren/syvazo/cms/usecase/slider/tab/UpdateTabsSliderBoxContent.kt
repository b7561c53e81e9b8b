/*
 * Stores one tabs slider box's content in a shared map keyed by box id. saveContent reads the
 * current map once, replaces or adds the entry for the id, and pushes the result back.
 * updateContent emits the passed content once that write completes.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.cms.state.TabsSliderBoxContentStateHolder
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.TabsSliderBoxContent
import io.reactivex.Completable
import io.reactivex.Single

class UpdateTabsSliderBoxContent(
    val state: TabsSliderBoxContentStateHolder
) {
    fun updateContent(id: BoxId, content: TabsSliderBoxContent): Single<TabsSliderBoxContent> {
        return saveContent(id, content)
            .hide()
            .toSingleDefault(content)
    }

    fun saveContent(id: BoxId, content: TabsSliderBoxContent): Completable {
        return state.observeContent().firstOrError()
            .doOnSuccess { mergeContent(id, content, it) }
            .ignoreElement()
    }

    private fun mergeContent(
        id: BoxId,
        boxContent: TabsSliderBoxContent,
        map: Map<BoxId, TabsSliderBoxContent>
    ) {
        state.accept(map + (id to boxContent))
    }
}
