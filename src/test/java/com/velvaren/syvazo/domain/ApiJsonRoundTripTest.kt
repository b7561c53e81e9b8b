/*
 * Checks that backend JSON for products, carts, orders, creators and pending reviews is read into
 * the API classes by Moshi's generated adapters, and where round-tripped, written back as the
 * identical string. One shared Moshi instance carries two custom adapters, so every adapter the
 * tests request uses them for BigDecimal and LocalDateTime fields. roundTrip reads a string,
 * writes the value back, compares the text exactly and returns the value for field checks. The
 * cart test repeats that by hand with serializeNulls. The remaining tests only read, covering a
 * defaulted field, a required one, an unknown key and numeric ids.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal

/** Hand-written backend JSON read by the generated Moshi adapters and written back unchanged. */
class ApiJsonRoundTripTest {

    /** Amounts stay exact decimals, read from and written as JSON numbers. */
    private object BigDecimalJson {
        @FromJson
        fun read(reader: JsonReader): BigDecimal = BigDecimal(reader.nextString())

        @ToJson
        fun write(writer: JsonWriter, value: BigDecimal) {
            // The Number overload writes the BigDecimal's text with the scale that was read, so
            // 172.98 goes out as 172.98, which the exact string comparison in roundTrip depends
            // on.
            writer.value(value)
        }
    }

    /** Order dates travel as ISO local date-times. */
    private object LocalDateTimeJson {
        @FromJson
        fun read(value: String): LocalDateTime = LocalDateTime.parse(value)

        @ToJson
        fun write(value: LocalDateTime): String = value.toString()
    }

    /**
     * Both custom adapters go on one builder, so every adapter requested from this instance uses
     * them, nested fields included.
     */
    private val moshi = Moshi.Builder().add(BigDecimalJson).add(LocalDateTimeJson).build()

    private inline fun <reified T> roundTrip(json: String): T {
        // The reified T lets this generic helper get the class object that moshi.adapter needs.
        val adapter = moshi.adapter(T::class.java)
        val value = adapter.fromJson(json)!!
        // Compares text exactly, so keys must come in the order the adapter writes them, and no
        // null may appear, because this adapter leaves nulls out when writing.
        assertEquals(json, adapter.toJson(value))
        return value
    }

    @Test
    fun productReadsAndWritesBack() {
        val json = """{"id":"p123","quantity":2,"price":{"currencyCode":"PLN","amount":49.99},""" +
            """"title":"Lalka","creators":[{"name":"Anna Nowak","allowsSearch":true}],""" +
            """"cartItemId":"c1","mainCategory":{"id":"31","name":"Zabawki"},""" +
            """"itemConditionDescription":{"value":"<b>Nowy</b>"}}"""
        val product = roundTrip<APIOrderProduct>(json)
        assertEquals(BigDecimal("49.99"), product.price.amount)
        assertEquals("Anna Nowak", product.creators.single().name)
    }

    @Test
    fun cartReadsAndWritesBack() {
        val json = """{"products":[{"cartItemId":"c1","quantity":3,"addDateTime":null}],""" +
            """"cartId":"cart-9","coupon":"RABAT10","infoPointCartId":null}"""
        // serializeNulls makes the writer emit the explicit nulls for addDateTime and
        // infoPointCartId; without it they would be dropped and the string compare below would
        // fail.
        val cart = moshi.adapter(APILocalCart::class.java).serializeNulls().fromJson(json)!!
        assertEquals(json, moshi.adapter(APILocalCart::class.java).serializeNulls().toJson(cart))
        assertEquals(3, cart.products.single().quantity)
    }

    @Test
    fun cartItemDefaultsMissingDateButRejectsMissingQuantity() {
        val item = moshi.adapter(APILocalCartItem::class.java).fromJson("""{"cartItemId":"c1","quantity":1}""")!!
        assertEquals(null, item.addDateTime)
        try {
            moshi.adapter(APILocalCartItem::class.java).fromJson("""{"cartItemId":"c1"}""")
            // This is thrown inside the try but not caught there, because the catch takes only
            // JsonDataException, so a successful read fails the test.
            throw AssertionError("a cart item without quantity was read")
        } catch (expected: JsonDataException) {
            // The generated adapter names the missing required property in its message.
            assertEquals(true, expected.message!!.contains("quantity"))
        }
    }

    @Test
    fun orderReadsAndWritesBack() {
        val json = """{"id":"ORD-7","price":{"currencyCode":"PLN","amount":172.98},""" +
            """"status":{"description":"W realizacji","status":"IN_PROCESSING"},""" +
            """"shipmentStatuses":[{"description":"Paczka w drodze","colorContext":"GREEN"}],""" +
            """"submitDate":"2024-05-01T12:30:15","products":[{"id":"2001","quantity":1,""" +
            """"price":{"currencyCode":"PLN","amount":159.99},"title":"Wsiąść do pociągu",""" +
            """"creators":[{"name":"Alan R. Moon","allowsSearch":true}]}],""" +
            """"deliveryEstimation":{"estimation":"jutro"},"pickupPINs":["4821"]}"""
        val order = roundTrip<APIOnlineOrder>(json)
        // The color string from the JSON must be read into the matching enum constant.
        assertEquals(APIOrderShipmentStatus.ColorContext.GREEN, order.shipmentStatuses.single().colorContext)
        assertEquals(LocalDateTime.of(2024, 5, 1, 12, 30, 15), order.submitDate)
    }

    @Test
    fun creatorWithAFieldTheAppDoesNotReadIsRead() {
        // Only read, not round-tripped: the role key has to be skipped rather than rejected for
        // the read to succeed.
        val creator = moshi.adapter(APICreator::class.java)
            .fromJson("""{"name":"Anna Nowak","role":"autor","allowsSearch":true}""")!!
        assertEquals("Anna Nowak", creator.name)
        assertEquals(true, creator.allowsSearch)
    }

    @Test
    fun pendingReviewsReadMerchantIds() {
        val reviews = moshi.adapter(APIPendingReviews::class.java)
            .fromJson("""{"productIds":[{"id":"p123"}],"orderIds":["ORD-7"],"merchantIds":[42]}""")!!
        // The JSON number 42 is read into the list's element type, compared here as a Long;
        // merchantIds is nullable, hence the !!.
        assertEquals(42L, reviews.merchantIds!!.single())
    }
}
