/*
 * Checks two extension rules. Money.toDisplayString prints a comma decimal separator, no-break
 * spaces both between thousands and before the currency, and zł for the default currency. bundleOf
 * keeps null entries and stores lists of bundles, while bundleOfNotNull leaves null entries out.
 */
package com.velvaren.syvazo.common.extension

import android.os.Bundle
import com.velvaren.syvazo.domain.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class DisplayRulesTest {

    @Test
    fun pricesPrintWithCommaGroupedThousandsAndCurrency() {
        assertEquals("1\u00A0234,50\u00A0zł", Money.of(BigDecimal("1234.5")).toDisplayString())
        // 0.005 shows as 0,01, so the half rounds up rather than to the even 0,00.
        assertEquals("0,01\u00A0zł", Money.of(BigDecimal("0.005")).toDisplayString())
        assertEquals("10,00\u00A0EUR", Money(BigDecimal.TEN, "EUR").toDisplayString())
    }

    @Test
    fun analyticsBundlesDropNullsOnlyWhenAsked() {
        val item = Bundle().apply { putString("item_id", "42") }
        val full = bundleOf("screen" to null, "items" to listOf(item), "index" to 3)
        val trimmed = bundleOfNotNull("screen" to null, "index" to 3)
        assertTrue(full.containsKey("screen"))
        // The list of bundles comes back as a parcelable ArrayList holding the same bundle.
        assertEquals("42", full.getParcelableArrayList<Bundle>("items")!!.single().getString("item_id"))
        assertFalse(trimmed.containsKey("screen"))
        assertEquals(3, trimmed.getInt("index"))
    }
}
