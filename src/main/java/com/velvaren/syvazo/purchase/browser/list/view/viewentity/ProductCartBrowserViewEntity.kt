package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.offer.DeliveryPromise
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.purchase.browser.list.view.adapter.ProductCartBrowserItem
import com.velvaren.syvazo.ui.components.energyclass.EnergyClassViewEntity
import com.velvaren.syvazo.ui.compose.changequantity.ChangeItemQuantityUiState
import com.velvaren.syvazo.ui.compose.price.ProductPriceUiState

/**
 * As a data class, equality and hashCode cover every constructor field. That includes the lambdas,
 * which compare by reference, and the mutable scrollPosition, so changing it changes the hash.
 */
@StabilityInferred(parameters = 0)
data class ProductCartBrowserViewEntity(
    val productId: ProductId,
    val cartItemId: CartItemId,
    val merchantId: MerchantId,
    val status: ProductStatus,
    val imageUrl: ImageUrl,
    val productTitle: ProductTitle,
    val productSubtitle: ProductSubtitle?,
    val productCreators: ProductCreators?,
    val deliveryPromise: DeliveryPromise?,
    val onDeliveryPromiseClick: (DeliveryPromise) -> Unit,
    val onProductClick: (ProductId) -> Unit,
    val productPrice: ProductPriceUiState?,
    val likeActionViewEntity: LikeActionViewEntity,
    val productMessages: List<Label>?,
    val quantity: CartItemCount,
    var scrollPosition: Int = 0,
    val promotion: CartPromotionUiState?,
    val energyClassViewEntity: EnergyClassViewEntity?,
    val outletRibbonViewEntity: RibbonViewEntity?,
    val conditionDescription: Label?,
    val unavailableDescription: Label?,
    val installmentDescription: Label?,
    val isItemChecked: Boolean = true,
    val onProductCheckBoxChange: (Boolean) -> Unit,
    val changeItemQuantityUiState: ChangeItemQuantityUiState?,
    val onChangeItemQuantity: (ProductId, CartItemCount) -> Unit,
    val isDividerVisible: Boolean,
) {

    /**
     * Builds the entity from a cart item. Null messages stay null, while an empty list stays an
     * empty list. scrollPosition starts at 0, and isItemChecked must be given explicitly here,
     * unlike the primary default of true.
     */
    constructor(
        item: CartItem,
        merchantId: MerchantId,
        productPrice: ProductPriceUiState?,
        likeActionViewEntity: LikeActionViewEntity,
        isItemChecked: Boolean,
        promotion: CartPromotionUiState?,
        energyClassViewEntity: EnergyClassViewEntity?,
        outletRibbonViewEntity: RibbonViewEntity?,
        onDeliveryPromiseClick: (DeliveryPromise) -> Unit,
        onProductClick: (ProductId) -> Unit,
        onProductCheckBoxChange: (Boolean) -> Unit,
        changeItemQuantityUiState: ChangeItemQuantityUiState?,
        onProductQuantityChange: (ProductId, CartItemCount) -> Unit,
        isDividerVisible: Boolean,
    ) : this(
        productId = item.productId,
        cartItemId = item.cartItemId,
        merchantId = merchantId,
        status = item.productStatus,
        imageUrl = item.imageUrl,
        productTitle = item.productTitle,
        productSubtitle = item.productSubtitle,
        // An empty creator list is treated as no creators
        productCreators = item.productCreators?.takeIf { it.creators.isNotEmpty() },
        deliveryPromise = item.deliveryPromise,
        productMessages = item.messages?.map { Label.of(it.text) },
        quantity = item.itemCount,
        conditionDescription = item.conditionDescription?.toLabel(),
        unavailableDescription = item.unavailableDescription?.toLabel(),
        installmentDescription = item.installmentDescription
            ?.toLabel(),
        promotion = promotion,
        energyClassViewEntity = energyClassViewEntity,
        outletRibbonViewEntity = outletRibbonViewEntity,
        productPrice = productPrice,
        likeActionViewEntity = likeActionViewEntity,
        onProductClick = onProductClick,
        onDeliveryPromiseClick = onDeliveryPromiseClick,
        isItemChecked = isItemChecked,
        onProductCheckBoxChange = onProductCheckBoxChange,
        changeItemQuantityUiState = changeItemQuantityUiState,
        onChangeItemQuantity = onProductQuantityChange,
        isDividerVisible = isDividerVisible,
    )

    fun toBrowserItem() = ProductCartBrowserItem(this)

    /**
     * Only AVAILABLE counts. Every other status makes the item unavailable.
     */
    fun isAvailable(): Boolean = status == ProductStatus.AVAILABLE

    /**
     * An available item the user has unchecked returns false, so only items that are both
     * available and selected qualify.
     */
    fun isAvailableAndChecked(): Boolean = isAvailable() && isItemChecked

    /**
     * Always the exact negation of isAvailable, so the two never disagree for any status.
     */
    fun isUnavailable(): Boolean = !isAvailable()
}
