package com.velvaren.syvazo.ixlera.boxes.rotator.usecase.internal

import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.RotatorBox
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import io.reactivex.Single

/**
 * Fills a page's Ixlera rotators from the page's rotator screen view. A page without Ixlera
 * rotators is passed on without a request; when the screen view can't be had, the Ixlera rotators
 * are left out and the rest of the page is shown.
 */
class UpdateRotatorBoxes(
    private val getRotatorStreams: GetRotatorStreams,
    private val updateRotatorBoxBanners: UpdateRotatorBoxBanners,
) : RotatorBoxesUpdater {

    override fun update(boxes: Single<BoxesList>): Single<BoxesList> =
        boxes.flatMap { list ->
            if (list.boxes.none { it.isIxleraRotator() }) {
                Single.just(list)
            } else {
                getRotatorStreams(list)
                    .onErrorReturnItem(emptyList())
                    .map { streams -> updateRotatorBoxBanners(list, streams) }
            }
        }

    private fun Any.isIxleraRotator() = this is RotatorBox && contentSource == BoxContentSource.IXLERA
}
