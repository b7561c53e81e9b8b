package com.velvaren.syvazo.ixlera.boxes.rotator.usecase.internal

import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.Banner
import com.velvaren.syvazo.network.model.mappers.box.toBanner
import io.reactivex.Single

/**
 * The banner streams of a page's Ixlera rotators: the screen view named by the page's name holds
 * one list of banners for each Ixlera rotator, in the order the rotators stand on the page.
 */
class GetRotatorStreams(private val getRotatorScreenView: GetRotatorScreenView) {

    operator fun invoke(boxes: BoxesList): Single<List<List<Banner>>> {
        val screenTitle = boxes.pageName?.value
        return getRotatorScreenView(screenTitle).map { collection ->
            collection.collection.map { rotator -> rotator.content.map { it.toBanner(screenTitle) } }
        }
    }
}
