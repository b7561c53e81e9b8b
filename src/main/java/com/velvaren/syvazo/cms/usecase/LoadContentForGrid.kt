/*
 * Fills a grid box with content and publishes it to the view entity source. VELVAREN boxes use the
 * products they already carry, while IXLERA boxes fetch theirs through GetGridScreenView. A failed
 * fetch removes the box from the source instead of showing it.
 */
package com.velvaren.syvazo.cms.usecase

import com.velvaren.syvazo.cms.viewmodel.ViewEntitiesSource
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.GridBox
import com.velvaren.syvazo.domain.box.GridBoxContent
import com.velvaren.syvazo.domain.box.GridBoxProducts
import com.velvaren.syvazo.ixlera.boxes.grid.usecase.GetGridScreenView
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class LoadContentForGrid(
    private val getGridBox: GetGridScreenView
) {

    private fun loadIxleraContent(
        box: GridBox,
        source: ViewEntitiesSource,
        disposer: AutoDisposer
    ) {
        // A request for this box is already in flight
        if (box.isLoading) return
        // doFinally clears this flag on success, error or disposal, so a later call can request
        // again.
        box.isLoading = true
        getGridBox.execute(box.boxId)
            .doFinally { box.isLoading = false }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(disposer))
            .subscribe(
                { products ->
                    applyProducts(box, products, source)
                },
                {
                    source.removeEntity(box)
                }
            )
    }

    fun loadContent(
        box: GridBox,
        source: ViewEntitiesSource,
        disposer: AutoDisposer
    ) = when (box.source) {
        BoxContentSource.IXLERA -> loadIxleraContent(box, source, disposer)
        // Runs at once on the calling thread and makes no request.
        BoxContentSource.VELVAREN -> applyProducts(box, box.products, source)
    }

    private fun applyProducts(box: GridBox, items: GridBoxProducts, source: ViewEntitiesSource) {
        // Content is set before putEntity so the source receives the box already filled.
        box.content = GridBoxContent(items)
        source.putEntity(box)
    }
}
