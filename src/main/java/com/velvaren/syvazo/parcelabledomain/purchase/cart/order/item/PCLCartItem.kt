/*
 * Carries the domain CartItem as an Android Parcelable so a cart line can be written into a
 * Parcel, with conversions in both directions. The secondary constructor wraps each domain field
 * in its PCL counterpart, and toCartItem unwraps every field again with that wrapper's to-method.
 * Nullable fields stay null both ways through ?.let and ?. calls. status, isOutlet, isSelected and
 * installmentOption pass through unwrapped. Several names differ from the domain
 * (itemMessages/messages, totalItemPrice/price, itemCount/count, mainCategory/category,
 * categories/categoryHierarchy, promotionUid/uid), so adding a field means editing both mappings
 * together.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.offer.PCLDeliveryPromise
import com.velvaren.syvazo.parcelabledomain.product.PCLProductCreators
import com.velvaren.syvazo.parcelabledomain.product.PCLProductEnergyClass
import com.velvaren.syvazo.parcelabledomain.product.PCLProductId
import com.velvaren.syvazo.parcelabledomain.product.PCLProductSubtitle
import com.velvaren.syvazo.parcelabledomain.product.PCLProductTitle
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductBranchCategoryId
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategory
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductCategoryHierarchy
import com.velvaren.syvazo.parcelabledomain.product.category.PCLProductVelraTorCategoryId
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.PCLOrderPromotionUid
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel writing and reading from the primary constructor's properties, so
 * every property here must be a type Parcelize can write. status holds the domain ProductStatus
 * directly rather than a PCL wrapper. As a data class, equality and copy cover all of these
 * fields.
 */
@Parcelize
data class PCLCartItem(
    val cartItemId: PCLCartItemId,
    val productId: PCLProductId,
    val itemMessages: List<PCLCartItemMessage>?,
    val productCreators: PCLProductCreators?,
    val totalItemPrice: PCLProductPrice?,

    val title: PCLProductTitle,
    val subtitle: PCLProductSubtitle?,
    val imageUrl: PCLImageUrl,
    val deliveryPromise: PCLDeliveryPromise?,

    val itemCount: PCLCartItemCount,

    val mainCategory: PCLProductCategory,
    val categories: PCLProductCategoryHierarchy,
    val velraTorCategoryId: PCLProductVelraTorCategoryId,
    val branchCategoryIds: List<PCLProductBranchCategoryId>,

    val status: ProductStatus,
    val energyClass: PCLProductEnergyClass?,
    val isOutlet: Boolean,

    val conditionDescription: PCLMarkupString?,
    val unavailableDescription: PCLMarkupString?,

    val isSelected: Boolean,

    val discount: PCLMoney?,
    val promotionUid: PCLOrderPromotionUid?,
    val installmentDescription: PCLMarkupString?,
    val installmentOption: String?
) : Parcelable {

    /**
     * Builds the parcelable form from a domain item. A null messages list stays null instead of
     * becoming empty, while branchCategoryIds is never null and is mapped element by element in
     * the same order. deliveryPromise is converted through the companion's fromDomain rather than
     * a constructor. The domain uid is stored as promotionUid.
     */
    constructor(item: CartItem) : this(
        cartItemId = PCLCartItemId(item.id),
        productId = PCLProductId(item.productId),
        itemMessages = item.messages?.map { PCLCartItemMessage(it) },
        productCreators = item.creators?.let(::PCLProductCreators),
        totalItemPrice = item.price?.let(::PCLProductPrice),

        title = PCLProductTitle(item.title),
        subtitle = item.subtitle?.let { PCLProductSubtitle(it) },
        imageUrl = PCLImageUrl(item.imageUrl),
        deliveryPromise = item.deliveryPromise?.let(PCLDeliveryPromise.Companion::fromDomain),

        itemCount = PCLCartItemCount(item.count),

        mainCategory = PCLProductCategory(item.category),
        categories = PCLProductCategoryHierarchy(item.categoryHierarchy),
        velraTorCategoryId = PCLProductVelraTorCategoryId(item.velraTorCategoryId),
        branchCategoryIds = item.branchCategoryIds.map(::PCLProductBranchCategoryId),

        status = item.status,
        energyClass = item.energyClass?.let(::PCLProductEnergyClass),
        isOutlet = item.isOutlet,

        conditionDescription = item.conditionDescription?.let(::PCLMarkupString),
        unavailableDescription = item.unavailableDescription?.let(::PCLMarkupString),

        isSelected = item.isSelected,
        discount = item.discount?.let(::PCLMoney),
        promotionUid = item.uid?.let { PCLOrderPromotionUid(it) },
        installmentDescription = item.installmentDescription?.let(::PCLMarkupString),
        installmentOption = item.installmentOption

    )

    /**
     * Inverse of the secondary constructor: each wrapper is turned back with its matching
     * to-method, and null optional fields give null domain fields. promotionUid goes back into the
     * domain uid field, and the unwrapped fields are copied as they are.
     */
    fun toCartItem(): CartItem = CartItem(
        id = cartItemId.toCartItemId(),
        productId = productId.toDomain(),
        messages = itemMessages?.map(PCLCartItemMessage::toCartItemMessage),
        creators = productCreators?.toProductCreators(),
        price = totalItemPrice?.toDomain(),

        title = title.toProductTitle(),
        subtitle = subtitle?.toProductSubtitle(),
        imageUrl = imageUrl.toImageUrl(),
        deliveryPromise = deliveryPromise?.toDomain(),

        count = itemCount.toCartItemCount(),

        category = mainCategory.toProductCategory(),
        categoryHierarchy = categories.toProductCategoryHierarchy(),
        velraTorCategoryId = velraTorCategoryId.toProductVelraTorCategoryId(),
        branchCategoryIds = branchCategoryIds.map(PCLProductBranchCategoryId::toProductBranchCategoryId),

        status = status,
        energyClass = energyClass?.toProductEnergyClass(),
        isOutlet = isOutlet,

        conditionDescription = conditionDescription?.toMarkupString(),
        unavailableDescription = unavailableDescription?.toMarkupString(),

        isSelected = isSelected,
        discount = discount?.toMoney(),
        uid = promotionUid?.toOrderPromotionUid(),
        installmentDescription = installmentDescription?.toMarkupString(),
        installmentOption = installmentOption
    )
}
