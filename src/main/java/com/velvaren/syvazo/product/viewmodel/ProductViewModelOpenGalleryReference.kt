package com.velvaren.syvazo.product.viewmodel

import com.velvaren.syvazo.common.navigation.params.GalleryParams

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProductViewModelOpenGalleryReference(
    @JvmField val receiver: ProductViewModel,
) : FunctionAdapter, Function1<Any?, Any?> {
    /**
     * Casts to GalleryParams. A wrong type throws ClassCastException and null throws
     * NullPointerException before openGallery runs.
     */
    public override operator fun invoke(value: Any?): Any? {
        return invokeOpenGalleryClick(
            params = value as GalleryParams
        )
    }

    @JvmName(name = "invokeOpenGalleryClick")
    internal fun invokeOpenGalleryClick(params: GalleryParams) {
        receiver.openGallery(params)
    }

    /**
     * Name and descriptor describe openGallery(GalleryParams); both must change together
     * with that method.
     */
    public override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
        1,
        receiver,
        ProductViewModel::class.java,
        "openGallery",
        "openGallery(Lcom/velvaren/syvazo/common/navigation/params/GalleryParams;)V",
        0
    )
}
