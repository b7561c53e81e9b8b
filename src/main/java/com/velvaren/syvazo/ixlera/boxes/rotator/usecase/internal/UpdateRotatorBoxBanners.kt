package com.velvaren.syvazo.ixlera.boxes.rotator.usecase.internal

import com.velvaren.syvazo.domain.box.Banner
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.RotatorBox
import com.velvaren.syvazo.domain.box.RotatorBoxBanners

/**
 * Puts each stream of banners into the Ixlera rotator of the same place: the n-th stream goes to
 * the n-th rotator whose content comes from Ixlera. A rotator with no stream of its own is left out
 * of the page, because nothing could be shown in it.
 */
class UpdateRotatorBoxBanners {

    operator fun invoke(boxes: BoxesList, streams: List<List<Banner>>): BoxesList {
        var next = 0
        val updated = boxes.boxes.mapNotNull { box ->
            if (box is RotatorBox && box.contentSource == BoxContentSource.IXLERA) {
                val banners = streams.getOrNull(next++)?.takeIf { it.isNotEmpty() }
                banners?.let { box.copy(boxRotatorBanners = RotatorBoxBanners(it)) }
            } else {
                box
            }
        }
        return boxes.copy(boxes = updated)
    }
}
