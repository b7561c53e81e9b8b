package com.velvaren.syvazo.parcelabledomain

import android.os.Parcel
import android.os.Parcelable
import com.velvaren.syvazo.domain.Address
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Domain values as navigation arguments: mapped to their parcelable twin, parcelled and back. */
@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {

    private inline fun <reified T : Parcelable> throughParcel(value: T): T {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(value, 0)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            return parcel.readParcelable(T::class.java.classLoader)!!
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun addressArrivesEqual() {
        val address = Address("Marszałkowska", "12", "5", "00-001", "Warszawa")

        val back = throughParcel(PCLAddress(address)).toAddress()

        assertEquals(address, back)
        assertEquals("12/5", back.formatBuildingNumber())
    }

    @Test
    fun addressWithoutApartmentKeepsItNull() {
        val address = Address("Długa", "3", null, "80-001", "Gdańsk")

        assertEquals(address, throughParcel(PCLAddress(address)).toAddress())
    }
}
