/*
 * Passes a chosen product variant, its source and optional search event data to a product screen
 * as ProductArgs. The PCL wrappers are what get parcelled, and the domain values are derived from
 * them at construction. Reservation availability is exposed through isLocallyAvailable.
 */
package com.velvaren.syvazo.common.navigation.args

import com.velvaren.syvazo.domain.empikanalytics.SearchHadoopEventData
import com.velvaren.syvazo.domain.navigation.SelectedProductVariant
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.analytics.ProductSource
import com.velvaren.syvazo.parcelabledomain.empikanalytics.PCLSearchHadoopEventData
import com.velvaren.syvazo.parcelabledomain.navigation.PCLSelectedProductVariant
import com.velvaren.syvazo.parcelabledomain.product.analytics.PCLOtherProductSource
import com.velvaren.syvazo.parcelabledomain.product.analytics.PCLProductSource
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectedProductVariantArgs(
    val pclSelectedVariant: PCLSelectedProductVariant,
    val pclSource: PCLProductSource,
    val pclSearchHadoopEventData: PCLSearchHadoopEventData?
) : ProductArgs() {

    /**
     * Each of the next three properties calls toSelectedProductVariant separately, so the
     * conversion runs three times per instance and the properties do not share one converted
     * object.
     */
    override val productId: ProductId = pclSelectedVariant.toSelectedProductVariant().productId
    override val title: ProductTitle = pclSelectedVariant.toSelectedProductVariant().title
    /**
     * Copied from the variant's isStoreReservationFlow, so this is true exactly when that flag is
     * set.
     */
    val isLocallyAvailable: Boolean = pclSelectedVariant.toSelectedProductVariant().isStoreReservationFlow
    override val source: ProductSource = pclSource.toDomain()
    override val searchHadoopEventData: SearchHadoopEventData? = pclSearchHadoopEventData?.toDomain()

    constructor(
        variant: SelectedProductVariant,
        searchHadoopEventData: SearchHadoopEventData?
    ) : this(
        pclSelectedVariant = PCLSelectedProductVariant(variant),
        pclSource = PCLOtherProductSource,
        pclSearchHadoopEventData = searchHadoopEventData?.let { PCLSearchHadoopEventData(it) }
    )
}
