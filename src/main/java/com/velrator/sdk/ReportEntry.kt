package com.velrator.sdk

import android.os.Parcel
import android.os.Parcelable
import java.net.URLEncoder

/**
 * Class with the event data to report.
 *
 * @property id the ID of the reported event.
 * @property productName the name of the product reported.
 * @property price the price of the product.
 * @property quantity the quantity purchased of the product.
 */
data class ReportEntry(
    val id: String,
    val productName: String,
    val price: Double,
    val quantity: Int,
) : Parcelable {

    internal fun toEncodedString(): String {
        val urlEncodedId = URLEncoder.encode(id, Charsets.UTF_8.name())
        val urlEncodedName = URLEncoder.encode(productName, Charsets.UTF_8.name())

        // Only id and name are URL-encoded, and price and quantity use their default toString. So id "a&b",
        // name "x", price 9.5 and quantity 2 give "f1=a%26b&f2=x&f3=9.5&f4=2".
        return "f1=$urlEncodedId&f2=$urlEncodedName&f3=$price&f4=$quantity"
    }

    override fun describeContents() = 0

    /**
     * The write order must match the read order in the Parcel constructor below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productName)
        parcel.writeDouble(price)
        parcel.writeInt(quantity)
    }

    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        productName = parcel.readString()!!,
        price = parcel.readDouble(),
        quantity = parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<ReportEntry> {
        override fun createFromParcel(parcel: Parcel) = ReportEntry(parcel)
        override fun newArray(size: Int): Array<ReportEntry?> = arrayOfNulls(size)
    }
}
