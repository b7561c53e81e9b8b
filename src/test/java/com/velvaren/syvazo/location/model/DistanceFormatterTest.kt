/*
 * Checks where DistanceFormatter switches units: 999 m uses the metres string, 1000 m already uses
 * the kilometres string, and 1500 m is passed as 1.5.
 */
package com.velvaren.syvazo.location.model

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Distance
import com.velvaren.syvazo.location.R
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.DecimalFormat

class DistanceFormatterTest {
    private val formatter = DistanceFormatter()

    @Test
    fun belowOneKilometreIsShownInMetresFromOneKilometreInKilometres() {
        val near = formatter.format(Distance(999)) as Label.Resource
        val atThreshold = formatter.format(Distance(1000)) as Label.Resource
        val far = formatter.format(Distance(1500)) as Label.Resource

        assertEquals(R.string.distance_meters, near.resId)
        // The expected argument is formatted with DecimalFormat in the default locale, so the
        // check holds whatever decimal separator that locale uses.
        assertEquals(listOf(DecimalFormat().format(999.0)), near.args)
        assertEquals(R.string.distance_kilometers, atThreshold.resId)
        assertEquals(listOf(DecimalFormat().format(1.5)), far.args)
    }
}
