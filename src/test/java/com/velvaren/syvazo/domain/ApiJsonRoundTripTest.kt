package com.velvaren.syvazo.domain

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** Hand-written backend JSON read by the generated Moshi adapters and written back unchanged. */
class ApiJsonRoundTripTest {

    /** Amounts stay exact decimals, read from and written as JSON numbers. */
    private object BigDecimalJson {
        @FromJson
        fun read(reader: JsonReader): BigDecimal = BigDecimal(reader.nextString())

        @ToJson
        fun write(writer: JsonWriter, value: BigDecimal) {
            writer.value(value)
        }
    }

    private val moshi = Moshi.Builder().add(BigDecimalJson).build()

    private inline fun <reified T> roundTrip(json: String): T {
        val adapter = moshi.adapter(T::class.java)
        val value = adapter.fromJson(json)!!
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
            throw AssertionError("a cart item without quantity was read")
        } catch (expected: JsonDataException) {
            assertEquals(true, expected.message!!.contains("quantity"))
        }
    }
}
