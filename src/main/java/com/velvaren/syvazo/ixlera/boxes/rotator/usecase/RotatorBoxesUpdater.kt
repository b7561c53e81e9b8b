package com.velvaren.syvazo.ixlera.boxes.rotator.usecase

import com.velvaren.syvazo.domain.box.BoxesList
import io.reactivex.Single

/** Gives the banner rotators of a page whose banners come from Ixlera the banners that Ixlera holds for them. */
interface RotatorBoxesUpdater {

    /** The page's boxes, with each Ixlera rotator's banners filled in; the other boxes stay as they are. */
    fun update(boxes: Single<BoxesList>): Single<BoxesList>
}
