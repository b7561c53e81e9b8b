/*
 * Holds an updated cart item in parcelable form, with only the fields shared through
 * PCLCartItemInformation. Its secondary constructor wraps each domain field, and
 * toCartItemInformation unwraps them to rebuild the domain UpdatedCartItem.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item

import com.velvaren.syvazo.domain.purchase.cart.order.item.UpdatedCartItem
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import kotlinx.parcelize.Parcelize

/**
 * Like PCLUnavailableCartItem, this is a plain class, so equality is by identity rather than by
 * field values.
 */
@Parcelize
class PCLUpdatedCartItem(
      override val pclCartItemId: PCLCartItemId,
      override val pclProductId: PCLProductId,
      override val pclItemCount: PCLCartItemCount,
      override val pclTitle: PCLProductTitle,
      override val pclImageUrl: PCLImageUrl,
      override val pclCreators: PCLProductCreators,
) : PCLCartItemInformation(pclCartItemId, pclProductId, pclItemCount, pclTitle, pclImageUrl, pclCreators) {

    /**
     * Each field comes from the matching property of the domain item; nothing beyond the six
     * shared fields is carried.
     */
    constructor(item: UpdatedCartItem) : this(
          pclCartItemId = PCLCartItemId(item.id),
          pclProductId = PCLProductId(item.productId),
          pclItemCount = PCLCartItemCount(item.count),
          pclTitle = PCLProductTitle(item.title),
          pclImageUrl = PCLImageUrl(item.imageUrl),
          pclCreators = PCLProductCreators(item.creators),
    )

    /**
     * The narrowed return type lets callers that hold this subclass get an UpdatedCartItem without
     * a cast.
     */
    override fun toCartItemInformation(): UpdatedCartItem =
          UpdatedCartItem(
                id = pclCartItemId.toCartItemId(),
                productId = pclProductId.toDomain(),
                count = pclItemCount.toCartItemCount(),
                title = pclTitle.toProductTitle(),
                imageUrl = pclImageUrl.toImageUrl(),
                creators = pclCreators.toProductCreators(),
          )
}
