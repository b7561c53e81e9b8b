package com.velvaren.syvazo.persistance.model.mappers.bottomsheet

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetContent
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import org.junit.Assert.assertEquals
import org.junit.Test

/** A bottom sheet's details, as a payment config in the form's settings stores them, read back. */
class BottomSheetMappersTest {

    @Test
    fun `details without a subtitle or a button come back without them`() {
        val details = BottomSheetDetails(MarkupString("Niektóre metody są niedostępne"), null, BottomSheetContent(emptyList()), null)

        // assertEquals compares with equals, so null fields must come back as null rather than as
        // empty markup.
        assertEquals(details, details.detailsToProto().toDomain())
    }

    @Test
    fun `details with a subtitle come back with it`() {
        val details = BottomSheetDetails(MarkupString("Niektóre metody są niedostępne"), MarkupString("Dla tego koszyka"), BottomSheetContent(emptyList()), null)

        assertEquals(details, details.detailsToProto().toDomain())
    }
}
