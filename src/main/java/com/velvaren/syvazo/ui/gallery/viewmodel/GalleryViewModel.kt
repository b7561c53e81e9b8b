/*
 * Keeps the gallery screen's state in one live value: loadGallery builds it from the args, then
 * showLoading and updatePosition copy that value with one field changed, so loadGallery has to run
 * before either of them.
 */
package com.velvaren.syvazo.ui.gallery.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.ui.gallery.view.GalleryArgs
import com.velvaren.syvazo.ui.gallery.view.GalleryViewEntity

class GalleryViewModel(private val args: GalleryArgs) : AutoDisposableViewModel() {
    val entityLiveData: VelvarenLiveData<GalleryViewEntity> = VelvarenLiveData()

    fun loadGallery() {
        // The callback routes the view's selection into updatePosition, which keeps the URLs and
        // loading flag.
        entityLiveData.value = GalleryViewEntity(
            imageUrls = args.imageUrls,
            position = args.currentPosition,
            loading = true,
            onPositionSelected = { position -> updatePosition(position) }
        )
    }

    fun showLoading() {
        entityLiveData.value = entityLiveData.value.copy(loading = true)
    }

    fun updatePosition(position: Int) {
        entityLiveData.value = entityLiveData.value.copy(position = position)
    }
}
