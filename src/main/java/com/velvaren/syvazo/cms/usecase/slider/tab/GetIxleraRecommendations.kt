/*
 * Chooses how Ixlera product recommendations are obtained from the supplier. It can make a
 * recommendation request with slug and product id, look up a document by slug alone, or return an
 * empty list.
 */
package com.velvaren.syvazo.cms.usecase.slider.tab

import com.velvaren.syvazo.domain.box.IxleraBoxContentSupplier
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.ixlera.boxes.slider.model.ProductRecommendations
import com.velvaren.syvazo.ixlera.boxes.slider.usecase.GetProductRecommendations
import com.velvaren.syvazo.ixlera.boxes.slider.usecase.GetProductsDocument
import io.reactivex.Single

class GetIxleraRecommendations(
    private val getProductsDocument: GetProductsDocument,
    private val getProductRecommendations: GetProductRecommendations
) {

    fun getRecommendations(
        supplier: IxleraBoxContentSupplier?,
        slug: String?,
        productId: ProductId?
    ): Single<ProductRecommendations> =
        when (supplier) {
            IxleraBoxContentSupplier.RECOMMENDATION -> getProductRecommendations.get(slug, productId)
            IxleraBoxContentSupplier.DOCUMENT -> getProductsDocument.getDocument(slug)
            // SCREEN_VIEW and a null supplier make no request and succeed immediately with empty
            // recommendations, so callers still get a value rather than an error.
            IxleraBoxContentSupplier.SCREEN_VIEW, null -> Single.just(
                ProductRecommendations(emptyList())
            )
        }
}
