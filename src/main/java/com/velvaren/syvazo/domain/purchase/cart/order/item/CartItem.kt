package com.velvaren.syvazo.domain.purchase.cart.order.item

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.DeliveryPromise
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductBranchCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductVelraTorCategoryId
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionUid
import java.io.Serializable

/** A line of the cart: the product, its offer, count, price, categories, status and flags. */
data class CartItem(
    val id: CartItemId,
    val productId: ProductId,
    val title: ProductTitle,
    val imageUrl: ImageUrl,
    val count: CartItemCount,
    val category: ProductCategory,
    val categoryHierarchy: ProductCategoryHierarchy,
    val velraTorCategoryId: ProductVelraTorCategoryId,
    val branchCategoryIds: List<ProductBranchCategoryId>,
    val status: ProductStatus,
    val messages: List<CartItemMessage>? = null,
    val creators: ProductCreators? = null,
    val price: ProductPrice? = null,
    val subtitle: ProductSubtitle? = null,
    val deliveryPromise: DeliveryPromise? = null,
    val energyClass: ProductEnergyClass? = null,
    val isOutlet: Boolean = false,
    val isSelected: Boolean = true,
    val isEligible: Boolean = false,
    val isSpecial: Boolean = false,
    val isBlocked: Boolean = false,
    val conditionDescription: MarkupString? = null,
    val unavailableDescription: MarkupString? = null,
    val discount: Money? = null,
    val uid: OrderPromotionUid? = null,
    val installmentDescription: MarkupString? = null,
    val installmentOption: String? = null,
) : Serializable {
    /** Only an item whose product is available can be bought. */
    val isAvailable: Boolean get() = status == ProductStatus.AVAILABLE

    /** How many pieces are in the cart: the first number of the count. */
    val quantity: CartItemQuantity get() = CartItemQuantity(count.first)

    /** An item with a discount amount is discounted. */
    val isDiscounted: Boolean get() = discount != null

    /**
     * The cart's bulk actions (remove, add to a shopping list) ask these to tell whether their
     * options differ: a special line (a service sold with a product) is monetizable; a selected
     * line is what "selected products" takes (removable, addable to a shopping list); an
     * unavailable line is what "remove unavailable" deletes. Our reading: no source names the rules.
     */
    fun isMonetizable(): Boolean = isSpecial

    fun isRemovable(): Boolean = isSelected

    fun isDeletable(): Boolean = !isAvailable

    fun isAddableToShoppingList(): Boolean = isSelected
}
