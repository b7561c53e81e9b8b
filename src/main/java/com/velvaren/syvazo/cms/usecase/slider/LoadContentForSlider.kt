/*
 * Starts content loading for a slider box on the given ViewEntitiesSource. Depending on the box's
 * content source, it hands the source either a repository loader function or the result of a
 * recommendations call.
 */
package com.velvaren.syvazo.cms.usecase.slider

import com.velvaren.syvazo.cms.repository.BoxesContentRepository
import com.velvaren.syvazo.cms.viewmodel.ViewEntitiesSource
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.SliderBox

class LoadContentForSlider(private val repository: BoxesContentRepository) {

    /**
     * The when covers every BoxContentSource. Ixlera boxes load through
     * repository::getSliderContent, and Velvaren boxes subscribe to recommendations fetched by box
     * id.
     */
    fun load(box: SliderBox, source: ViewEntitiesSource) =
        when (box.contentSource) {
            BoxContentSource.IXLERA -> loadForIxleraSlider(box, source)
            BoxContentSource.VELVAREN -> loadForVelvarenSlider(box, source)
        }

    private fun loadForIxleraSlider(box: SliderBox, source: ViewEntitiesSource) {
        // Passes the repository function itself, not its result, so when and how getSliderContent
        // runs is decided by loadIxleraBox.
        source.loadIxleraBox(repository::getSliderContent, box = box)
    }

    private fun loadForVelvarenSlider(box: SliderBox, source: ViewEntitiesSource) {
        // Unlike the Ixlera path, the repository call happens here, and its result for this box id
        // is handed to the source to subscribe to.
        source.subscribeSliderBox(repository.loadBoxRecommendations(box.id), box)
    }
}
