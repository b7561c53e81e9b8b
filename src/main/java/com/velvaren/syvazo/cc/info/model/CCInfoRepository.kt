package com.velvaren.syvazo.cc.info.model

import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.ixlera.boxes.rotator.usecase.RotatorBoxesUpdater
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

/** The click and collect information page's boxes, from the network, with their Ixlera rotators filled in. */
class CCInfoRepository(
    private val network: Network,
    private val boxesUpdater: RotatorBoxesUpdater,
) {

    /** The page's boxes as a resource: loading first, then the boxes or the error; the call runs on the network scheduler. */
    fun fetchBoxes(): Observable<Resource<BoxesList>> =
        boxesUpdater.update(network.fetchBoxes())
            .toObservable()
            .compose(Resource.asResource())
            .subscribeOn(Resource.ioScheduler())
}
