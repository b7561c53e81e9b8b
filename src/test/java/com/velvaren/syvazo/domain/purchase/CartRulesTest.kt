/*
 * Tests two derived properties of Cart: the total item count, which the expected value shows sums
 * the quantities of available items only, and the cart type, decided by which merchants the orders
 * come from. Helpers build CartItem and CartOrder with fixed values for the other fields, varying
 * only the item id, quantity, status and merchant.
 */
package com.velvaren.syvazo.domain.purchase

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.category.ProductVelraTorCategoryId
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartType
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.form.OrderType
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** The cart's rules on its merchants and on which items count. */
class CartRulesTest {

    private val books = ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki"))

    /**
     * The id string serves as both the cart item id and the product id and also feeds the image
     * URL; only quantity and status vary between items.
     */
    private fun item(id: String, quantity: Int, status: ProductStatus) = CartItem(
        id = CartItemId(id), productId = ProductId(id), title = ProductTitle("Lalka"), imageUrl = ImageUrl("https://img/$id"),
        count = CartItemCount(quantity, 10), category = books, categoryHierarchy = ProductCategoryHierarchy(listOf(books)),
        velraTorCategoryId = ProductVelraTorCategoryId("books"), branchCategoryIds = emptyList(), status = status,
    )

    /**
     * Each order is titled with its merchant's name, and its item count is the number of items
     * passed, not the sum of their quantities.
     */
    private fun order(merchant: Merchant, vararg items: CartItem) = CartOrder(
        title = MarkupString(merchant.name), subtitle = MarkupString(""), itemCount = CartOrderItemCount(false, items.size),
        totalCost = Money(BigDecimal("10.00")), merchant = merchant, items = items.toList(), orderType = OrderType.REGULAR,
    )

    /**
     * The shop carries the own-merchant id from MerchantId.ownMerchant(), and the antiquarian has
     * a different id, so a cart holding both has two kinds of merchant.
     */
    private val shop = Merchant("Velvaren", MerchantId.ownMerchant())
    private val antiquarian = Merchant("Antykwariat Pod Lipą", MerchantId("2"))

    @Test
    fun onlyAvailableItemsCountAndMerchantsGiveTheCartType() {
        val mixed = Cart(
            id = null,
            orders = listOf(
                order(shop, item("1001-1", 3, ProductStatus.AVAILABLE), item("2002-1", 5, ProductStatus.SOLD_OUT)),
                order(antiquarian, item("1001-2", 1, ProductStatus.AVAILABLE)),
            ),
        )
        // 3 available + 1 available = 4; the sold-out line of 5 is left out, otherwise the total
        // would be 9.
        assertEquals(4, mixed.totalItemCount)
        // Orders from the own merchant and from another merchant together give MIXED.
        assertEquals(CartType.MIXED, mixed.cartType)

        val shopOnly = Cart(id = null, orders = listOf(order(shop, item("1003-1", 2, ProductStatus.AVAILABLE))))
        // A single order from the own merchant gives the own-merchant-only type.
        assertEquals(CartType.VELVAREN_ONLY, shopOnly.cartType)
    }
}
