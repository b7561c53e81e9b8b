/*
 * Checks that BasketInfo totals each entry's value times its quantity and encodes every entry as
 * pr(gr()i()n()v()q()) inside basket().
 */
package com.velrator.sdk

import org.junit.Assert.assertEquals
import org.junit.Test

/** A tracked basket: its total and the text that reports it. */
class BasketInfoTest {
    @Test
    fun basketTotalsItsEntriesAndEncodesThem() {
        val one = BasketInfo(listOf(BasketEntry("a b", "7", "x", 9.5, 2)))
        assertEquals(19.0, one.total(), 0.0)
        assertEquals("basket(pr(gr(a+b)i(7)n(x)v(9.50)q(2)))", one.toEncodedString())

        val two = BasketInfo(listOf(BasketEntry("g", "1", "y(z)", 0.125, 3), BasketEntry("g", "2", "w", 1.0, 1)))
        assertEquals(1.375, two.total(), 1e-9)
        // Names are form-encoded (space to +, parentheses to %28 and %29) and v is the unit value
        // to two places, so 0.125 shows as 0.13; the total is 0.125×3 + 1.0×1 = 1.375.
        assertEquals("basket(pr(gr(g)i(1)n(y%28z%29)v(0.13)q(3))pr(gr(g)i(2)n(w)v(1.00)q(1)))", two.toEncodedString())
        assertEquals("basket()", BasketInfo(emptyList()).toEncodedString())
    }
}
