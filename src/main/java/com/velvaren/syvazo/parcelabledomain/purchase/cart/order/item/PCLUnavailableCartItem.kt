/*
 * Holds an unavailable cart item in parcelable form: the shared fields plus an unavailability type
 * and a product category hierarchy. The secondary constructor wraps each domain field in its
 * parcelable counterpart, and toCartItemInformation unwraps them to rebuild the domain item.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item

import com.velvaren.syvazo.domain.purchase.cart.order.item.UnavailableCartItem
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryHierarchy
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class rather than a data class, so two instances with equal fields are not equal
 * under == and there is no generated copy.
 */
@Parcelize
class PCLUnavailableCartItem(
      override val pclCartItemId: PCLCartItemId,
      override val pclProductId: PCLProductId,
      override val pclItemCount: PCLCartItemCount,
      override val pclTitle: PCLProductTitle,
      override val pclImageUrl: PCLImageUrl,
      override val pclCreators: PCLProductCreators,
      val type: UnavailableCartItem.Type,
      val pclCategoryList: PCLProductCategoryHierarchy,
) : PCLCartItemInformation(pclCartItemId, pclProductId, pclItemCount, pclTitle, pclImageUrl, pclCreators) {

    /**
     * The type is kept as the domain value itself rather than wrapped, and the category hierarchy
     * is stored under pclCategoryList.
     */
    constructor(item: UnavailableCartItem) : this(
          pclCartItemId = PCLCartItemId(item.id),
          pclProductId = PCLProductId(item.productId),
          pclItemCount = PCLCartItemCount(item.count),
          pclTitle = PCLProductTitle(item.title),
          pclImageUrl = PCLImageUrl(item.imageUrl),
          pclCreators = PCLProductCreators(item.creators),
          type = item.type,
          pclCategoryList = PCLProductCategoryHierarchy(item.categoryHierarchy),
    )

    /**
     * Reverses the secondary constructor field by field and returns UnavailableCartItem, so
     * callers need no cast.
     */
    override fun toCartItemInformation(): UnavailableCartItem =
          UnavailableCartItem(
                id = pclCartItemId.toCartItemId(),
                productId = pclProductId.toDomain(),
                count = pclItemCount.toCartItemCount(),
                title = pclTitle.toProductTitle(),
                imageUrl = pclImageUrl.toImageUrl(),
                creators = pclCreators.toProductCreators(),
                type = type,
                categoryHierarchy = pclCategoryList.toProductCategoryHierarchy(),
          )
}
