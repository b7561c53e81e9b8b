package com.velvaren.syvazo.ixlera.boxes.rotator.usecase.internal

import com.velvaren.syvazo.ixlera.boxes.common.BoxScreenViewer
import com.velvaren.syvazo.ixlera.boxes.common.IxleraErrorHandler
import com.velvaren.syvazo.ixlera.boxes.rotator.model.TinBoxCollection
import com.velvaren.syvazo.ixlera.boxes.rotator.parser.ParseTinBoxRotator
import io.reactivex.Single

/** Loads the Ixlera screen view that holds the banners of a page's rotators, one entry per rotator. */
class GetRotatorScreenView(parseTinBoxRotator: ParseTinBoxRotator) {

    private val screenViewer = BoxScreenViewer(IxleraErrorHandler(), parseTinBoxRotator::parse)

    operator fun invoke(campaignId: String?): Single<TinBoxCollection> =
        screenViewer.fetchScreenView(campaignId)
}
