/*
 * Checks that domain values survive a round trip: wrapped in their PCL parcelable counterparts,
 * written to a Parcel, read back and converted to domain again, then compared with equals.
 * throughParcel does the parcel step for any Parcelable type. Each test builds a value, often with
 * nulls, nested values or scale-sensitive amounts, and asserts it comes back equal. One test takes
 * products from the ShopBackend stub through the real ProductService and mapper, so served shapes
 * are covered too. Another checks that a Destination with no parcelable form is refused.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcel
import android.os.Parcelable
import com.velvaren.syvazo.domain.Address
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.color.HexColor
import com.velvaren.syvazo.domain.onboarding.OnboardingContent
import com.velvaren.syvazo.domain.onboarding.OnboardingContentBenefit
import com.velvaren.syvazo.domain.onboarding.OnboardingResponse
import com.velvaren.syvazo.domain.destination.AbandonedCartDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.ProductDestination
import com.velvaren.syvazo.domain.product.BuyBoxWinnerDetails
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductNoticeType
import com.velvaren.syvazo.domain.payment.PaymentOperator
import com.velvaren.syvazo.domain.payment.method.EcardChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.EcardPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OnDeliveryPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentEntity
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLChosenPaymentMethod
import com.velvaren.syvazo.parcelabledomain.payment.method.PCLPaymentMethod
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import com.velvaren.syvazo.parcelabledomain.onboarding.PCLOnboardingResponse
import com.velvaren.syvazo.domain.price.PriceType
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.product.ProductCreator
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.StoreProduct
import com.velvaren.syvazo.domain.store.msco.StoreProductCategory
import com.velvaren.syvazo.parcelabledomain.store.msco.PCLStoreProduct
import com.velvaren.syvazo.parcelabledomain.product.price.PCLProductPrice
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductVelraTorCategoryId
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPoints
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.parcelabledomain.purchase.cart.PCLCart
import com.velvaren.syvazo.parcelabledomain.product.PCLProduct
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.model.mappers.product.toProduct
import com.velvaren.syvazo.network.retrofit.service.ProductService
import com.velvaren.syvazo.stubs.backend.ShopBackend
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Domain values as navigation arguments: mapped to their parcelable twin, parcelled and back. */
@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {

    /**
     * Inline and reified, so T's class loader can be passed to readParcelable. writeParcelable
     * records the class name, and reading needs a loader that can find that class.
     */
    private inline fun <reified T : Parcelable> throughParcel(value: T): T {
        val parcel = Parcel.obtain()
        try {
            // Flags of 0 write the value with no PARCELABLE_WRITE_RETURN_VALUE handling.
            parcel.writeParcelable(value, 0)
            // Writing leaves the position at the end of the data; without rewinding to 0, the read
            // would start past everything written.
            parcel.setDataPosition(0)
            // The untyped readParcelable(ClassLoader) is deprecated from API 33. The !! fails the
            // test if the read yields null.
            @Suppress("DEPRECATION")
            return parcel.readParcelable(T::class.java.classLoader)!!
        } finally {
            // recycle in finally returns the parcel to the pool even when the write or read
            // throws.
            parcel.recycle()
        }
    }

    @Test
    fun productsFromTheBackendArriveEqual() {
        // This test starts its own backend from a fresh load of the shop data and stops it in
        // finally, so a failure still frees the port.
        val backend = ShopBackend(ShopBackend.load()).start()
        try {
            // The Retrofit service is created straight from the stack's caller, with no signed-in
            // network.
            val service = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
                .caller.create(ProductService::class.java)
            for (id in listOf("1001", "1002")) {
                // Products 1001 and 1002 are fetched, mapped with toProduct, and each goes through
                // the same round trip.
                val product = service.getProductDetails(id, null, null, null, null, null).blockingGet().toProduct()

                val back = throughParcel(PCLProduct(product)).toDomain()

                // PCLBuyBoxWinnerDetails states that missing buy-box details arrive empty; its readers take both alike.
                assertEquals(BuyBoxWinnerDetails(storePickup = null), back.buyBoxWinnerDetails)
                // The products are compared by their toString text. The restored product's empty
                // details are rewritten to the null form first:
                // "buyBoxWinnerDetails=BuyBoxWinnerDetails(storePickup=null)" becomes
                // "buyBoxWinnerDetails=null". Every other printed field must then match exactly.
                val emptyDetails = "buyBoxWinnerDetails=BuyBoxWinnerDetails(storePickup=null)"
                assertEquals(product.toString(), back.toString().replace(emptyDetails, "buyBoxWinnerDetails=null"))
            }
        } finally {
            backend.stop()
        }
    }

    @Test
    fun addressArrivesEqual() {
        // The second and third fields feed formatBuildingNumber, checked after the round trip.
        val address = Address("Marszałkowska", "12", "5", "00-001", "Warszawa")

        val back = throughParcel(PCLAddress(address)).toAddress()

        assertEquals(address, back)
        // Tracing the values: "12" and "5" are joined with a slash to give "12/5".
        assertEquals("12/5", back.formatBuildingNumber())
    }

    @Test
    fun addressWithoutApartmentKeepsItNull() {
        // The third field is null here and must come back null.
        val address = Address("Długa", "3", null, "80-001", "Gdańsk")

        assertEquals(address, throughParcel(PCLAddress(address)).toAddress())
    }

    @Test
    fun productPriceKeepsItsAmountsAndTheirScale() {
        val price = ProductPrice(
            money = Money(BigDecimal("49.90"), "PLN"),
            priceType = PriceType.PREMIUM,
            secondaryMoney = Money(BigDecimal("59.00"), "PLN"),
            markupStrings = listOf(MarkupString("<b>lowest in 30 days</b>")),
        )

        val back = throughParcel(PCLProductPrice(price)).toDomain()

        assertEquals(price, back)
        // A BigDecimal keeps its scale, so 49.90 must come back with scale 2 and not as 49.9,
        // whatever Money's equals compares.
        assertEquals(2, back.money.amount.scale())
    }

    @Test
    fun ribbonKeepsItsHexColourOverride() {
        // The colour carries a HexColor next to its name, and both must survive.
        val ribbon = Ribbon(
            MarkupString("-20%"),
            ColorEntity(ColorName.BACKGROUND_ACCENT, HexColor("#ff826cb9", "#ff372244")),
        )

        assertEquals(ribbon, throughParcel(PCLRibbon(ribbon)).toRibbon())
    }

    @Test
    fun productDestinationArrivesEqual() {
        val destination = ProductDestination(ProductId("1234567"), "home_box", ProductNoticeType("PREORDER"))

        // fromDestination picks the parcelable form from the destination's type, and toDestination
        // must rebuild that same type.
        val back = throughParcel(PCLDestination.fromDestination(destination)).toDestination()

        assertEquals(destination, back)
    }

    @Test
    fun destinationInsideAnotherKeepsItsOwnForm() {
        // The inner ProductDestination must come back as a ProductDestination inside
        // AbandonedCartDestination, not flattened or replaced.
        val destination = AbandonedCartDestination(ProductDestination(ProductId("42")))

        assertEquals(destination, throughParcel(PCLDestination.fromDestination(destination)).toDestination())
    }

    /**
     * The test passes only if fromDestination throws IllegalArgumentException for a Destination
     * type it has no parcelable form for.
     */
    @Test(expected = IllegalArgumentException::class)
    fun destinationWithoutAParcelableFormIsRefused() {
        PCLDestination.fromDestination(object : Destination {})
    }

    @Test
    fun onboardingKeepsPageOrderAndItsNullsNull() {
        // There are two pages in a fixed order. The second has no subtitle and no benefit list, so
        // those nulls must not come back as empty values.
        val response = OnboardingResponse(
            contentList = listOf(
                OnboardingContent(
                    MarkupString("Welcome"),
                    MarkupString("<b>Free delivery</b>"),
                    listOf(
                        OnboardingContentBenefit("Fast", ImageUrl("https://img/1.png")),
                        OnboardingContentBenefit("Cheap", ImageUrl("https://img/2.png")),
                    ),
                ),
                OnboardingContent(MarkupString("Done"), null, null),
            ),
            topButtonTitle = "Next",
            bottomButtonTitle = "Skip",
        )

        assertEquals(response, throughParcel(PCLOnboardingResponse(response)).toOnboardingResponse())
    }

    @Test
    fun paymentMethodsArriveEqualAndAnUnenteredCodeStaysNull() {
        // Several optional fields are null and must stay null.
        val onDelivery = OnDeliveryPaymentMethod(
            PaymentMethodId.ON_DELIVERY, "Cash on delivery", null, Money(BigDecimal("5.99"), "PLN"),
            null, null, ImageUrl("https://img/cod.png"), null, PaymentEntity("cod", PaymentOperator.P24),
        )
        // fromEcard builds the chosen method from an e-card with no code entered, and that absent
        // code must still be null after the trip.
        val ecard = EcardChosenPaymentMethod.fromEcard(
            EcardPaymentMethod(PaymentMethodId.ECARD, "E-card", null, null, null, ImageUrl("https://img/e.png"), null, null),
        )

        // Both payment methods are wrapped through fromDomain of their PCL type, not through a
        // constructor.
        assertEquals(onDelivery, throughParcel(PCLPaymentMethod.fromDomain(onDelivery)).toDomain())
        assertEquals(ecard, throughParcel(PCLChosenPaymentMethod.fromDomain(ecard)).toDomain())
    }

    @Test
    fun scannedStoreProductArrivesEqualWithOrWithoutItsCategory() {
        // The second creator has allowsSearch = false, and that flag must survive the round trip
        // along with the rest.
        val product = StoreProduct(
            id = ProductGoldId("5901234123457"),
            title = ProductTitle("Lalka"),
            subtitle = ProductSubtitle("Tom 1"),
            imageUrl = ImageUrl("https://img/lalka.png"),
            creators = ProductCreators(listOf(ProductCreator("Bolesław Prus"), ProductCreator("Red.", allowsSearch = false))),
            productPrice = ProductPrice(Money(BigDecimal("39.90"), "PLN"), PriceType.PREMIUM),
            mainCategory = StoreProductCategory(ProductCategoryId("31"), ProductCategoryName("Książki")),
        )

        assertEquals(product, throughParcel(PCLStoreProduct(product)).toStoreProduct())
        // copy with a null main category covers the nullable branch of the same product.
        val uncategorised = product.copy(mainCategory = null)
        assertEquals(uncategorised, throughParcel(PCLStoreProduct(uncategorised)).toStoreProduct())
    }

    @Test
    fun cartArrivesEqualWithItsOrdersItemsAndTheirNulls() {
        val books = ProductCategory(ProductCategoryId("31"), ProductCategoryName("Książki"))
        // The items differ only in id, status and selection; every other field is shared.
        fun item(id: String, status: ProductStatus, isSelected: Boolean) = CartItem(
            id = CartItemId(id), productId = ProductId(id), title = ProductTitle("Lalka"), imageUrl = ImageUrl("https://img/$id"),
            count = CartItemCount(2, 10), category = books, categoryHierarchy = ProductCategoryHierarchy(listOf(books)),
            velraTorCategoryId = ProductVelraTorCategoryId("books"), branchCategoryIds = emptyList(), status = status,
            discount = Money(BigDecimal("4.50")), isSelected = isSelected, installmentOption = "10x0",
        )
        // One order holds two items: one available and selected, one sold out and not selected.
        val order = CartOrder(
            title = MarkupString("Velvaren"), subtitle = MarkupString(""), itemCount = CartOrderItemCount(true, 1),
            totalCost = Money(BigDecimal("79.80")), merchant = Merchant("Velvaren", MerchantId.ownMerchant()),
            items = listOf(item("1001-1", ProductStatus.AVAILABLE, true), item("2002-1", ProductStatus.SOLD_OUT, false)),
            orderType = OrderType.REGULAR, minCost = Money(BigDecimal("99.00")), note = "Prezent", points = CartOrderPoints(12),
        )
        val cart = Cart(id = CartId("c-1"), orders = listOf(order), totalCartCost = Money(BigDecimal("79.80")))

        val back = throughParcel(PCLCart(cart)).toCart()

        // The check covers the whole nesting, from the cart through its order to each item.
        assertEquals(cart, back)
        // The restored cart must report a total item count of 2 for its single order of two items.
        assertEquals(2, back.totalItemCount)
    }
}
