/*
 * Resolves CartBrowserExtracts from a local Koin application built only from CartStateModule and a
 * factory that calls CartBrowserExtractsDefinition with the scope and parameters. The test
 * therefore covers that wiring as well as the extracts themselves. A cart of two orders holds four
 * items, one for each mix of selected and sold out. It is passed to three extract methods, and
 * each expected list fixes both which items appear and in what order.
 */
package com.velvaren.syvazo.purchase.browser.main.usecase

import com.velvaren.syvazo.cartstate.CartStateModule
import org.koin.ksp.generated.module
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
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.purchase.CartBrowserExtractsDefinition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import java.math.BigDecimal

/** The cart browser's extracts, resolved through the cart state module and their Koin definition. */
class CartBrowserExtractsTest {

    /**
     * One category shared by every item; the item helper never varies it.
     */
    private val books = ProductCategory(ProductCategoryId("books"), ProductCategoryName("Książki"))

    /**
     * The id string is used for the item id, product id and image url, so each item is distinct.
     * Only status and selection differ.
     */
    private fun item(id: String, status: ProductStatus, selected: Boolean) = CartItem(
        id = CartItemId(id), productId = ProductId(id), title = ProductTitle("Lalka"), imageUrl = ImageUrl("https://img/$id"),
        count = CartItemCount(1, 10), category = books, categoryHierarchy = ProductCategoryHierarchy(listOf(books)),
        velraTorCategoryId = ProductVelraTorCategoryId("books"), branchCategoryIds = emptyList(), status = status, isSelected = selected,
    )

    /**
     * The order's item count is taken from the number of items passed. The cost is fixed at 10.00
     * because no assertion reads it.
     */
    private fun order(merchant: Merchant, vararg items: CartItem) = CartOrder(
        title = MarkupString(merchant.name), subtitle = MarkupString(""), itemCount = CartOrderItemCount(false, items.size),
        totalCost = Money(BigDecimal("10.00")), merchant = merchant, items = items.toList(), orderType = OrderType.REGULAR,
    )

    @Test
    fun selectedAndUnavailableItemsAreMergedOnceEach() {
        // koinApplication builds a container that is not registered globally, so no stopKoin is
        // needed afterwards.
        val extracts = koinApplication {
            // The definition object is invoked as a function with the scope and parameters; a new
            // extracts instance is made on each get.
            modules(CartStateModule().module, module { factory { CartBrowserExtractsDefinition()(this, it) } })
        }.koin.get<CartBrowserExtracts>()
        val chosen = item("1", ProductStatus.AVAILABLE, selected = true)
        val left = item("2", ProductStatus.AVAILABLE, selected = false)
        val soldOutChosen = item("3", ProductStatus.SOLD_OUT, selected = true)
        val soldOut = item("4", ProductStatus.SOLD_OUT, selected = false)
        // The cart has a null id and default values for its other fields; only its orders matter
        // here.
        val cart = Cart(
            id = null,
            orders = listOf(
                order(Merchant("Velvaren", MerchantId.ownMerchant()), chosen, left, soldOutChosen),
                order(Merchant("Antykwariat", MerchantId("2")), soldOut),
            ),
        )

        // Expected: items 1 and 3 from the first order, then 4 from the second. Item 3 is both
        // selected and sold out, yet appears once, and the result follows cart order.
        assertEquals(listOf(chosen, soldOutChosen, soldOut), extracts.extractSelectedOrUnavailableItems(cart))
        // The unselected items 2 and 4 come first and the selected sold-out item 3 comes last, so
        // this list is not in cart order. Item 4 matches both conditions and appears once.
        assertEquals(listOf(left, soldOut, soldOutChosen), extracts.extractUnselectedOrUnavailableItems(cart))
        // Expects the same ids, 1, 3 and 4, as the first extract, with each entry wrapping its
        // cart item.
        assertEquals(listOf("1", "3", "4"), extracts.extractSelectedOrUnavailableMerchantItems(cart).map { it.cartItem.id.value })
    }
}
