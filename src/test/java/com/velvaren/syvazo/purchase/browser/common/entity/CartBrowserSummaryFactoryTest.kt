/*
 * Checks CartBrowserSummaryFactory.createSummary against a cart with one order and one line, built
 * by the cart helper. Only two inputs change between cases: whether the line is selected and the
 * cheapest delivery cost. The first test compares the delivery label and the free flag for a paid
 * cost and a zero cost. The second compares areProductsSelected for a selected and an unselected
 * line. Each summary comes from a new factory, so no state carries from one call to the next.
 */
package com.velvaren.syvazo.purchase.browser.common.entity

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.Label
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
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.form.OrderType
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The summary's rules: the delivery note (free at no cost) and the total offered only for a selection. */
class CartBrowserSummaryFactoryTest {

    /**
     * Fixes the order cost and totalCartCost at 20.00, so only the delivery string and the
     * selection flag vary between cases. Delivery is parsed as a BigDecimal, so "9.99" and "0.00"
     * keep their two decimal places.
     */
    private fun cart(selected: Boolean, delivery: String): Cart {
        val books = ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki"))
        // Of the line's fields, only isSelected comes from the caller; every other field is the
        // same in all cases.
        val line = CartItem(
            id = CartItemId("offer-1"), productId = ProductId("1"), title = ProductTitle("Lalka"), imageUrl = ImageUrl("https://img/1"),
            count = CartItemCount(1, 10), category = books, categoryHierarchy = ProductCategoryHierarchy(listOf(books)),
            velraTorCategoryId = ProductVelraTorCategoryId("books"), branchCategoryIds = emptyList(), status = ProductStatus.AVAILABLE,
            isSelected = selected,
        )
        // The merchant's name also becomes the order title in the order built below.
        val merchant = Merchant("Velvaren", MerchantId.ownMerchant())
        return Cart(
            CartId("cart-1"),
            listOf(CartOrder(MarkupString(merchant.name), MarkupString(""), CartOrderItemCount(false, 1), Money(BigDecimal("20.00")), merchant, listOf(line), OrderType.REGULAR)),
            totalCartCost = Money(BigDecimal("20.00")), totalCartDeliveryMinCost = Money(BigDecimal(delivery)),
        )
    }

    @Test
    fun aPaidDeliveryIsAddedFromItsCheapestPriceAndANoCostOneIsFree() {
        // The two carts differ only in delivery cost, so any difference between the two summaries
        // comes from that value.
        val paid = CartBrowserSummaryFactory().createSummary(cart(selected = true, delivery = "9.99"))
        val free = CartBrowserSummaryFactory().createSummary(cart(selected = true, delivery = "0.00"))

        assertFalse(paid.isDeliveryFree)
        // The expected amount uses a comma decimal and a no-break space before the currency, so
        // the assertion pins down the money formatting as well as the label resource.
        assertEquals(Label.of(R.string.cart_summary_delivery_from, "9,99\u00A0zł"), paid.totalDeliveryMinCost)
        assertTrue(free.isDeliveryFree)
        // A zero cost expects the free label with no amount argument, together with isDeliveryFree
        // set to true.
        assertEquals(Label.of(R.string.cart_summary_delivery_free), free.totalDeliveryMinCost)
    }

    @Test
    fun withNoLineSelectedTheSummaryOffersNoWayOn() {
        // Both calls use the same paid delivery, so the selection flag alone decides
        // areProductsSelected.
        assertFalse(CartBrowserSummaryFactory().createSummary(cart(selected = false, delivery = "9.99")).areProductsSelected)
        assertTrue(CartBrowserSummaryFactory().createSummary(cart(selected = true, delivery = "9.99")).areProductsSelected)
    }
}
