package com.velrator.sdk

import android.os.Parcel
import android.os.Parcelable
import java.net.URLEncoder

/**
 * Class with the event data to report.
 *
 * @property group the group of the reported event.
 * @property id the ID of the reported event.
 * @property productName the name of the product reported.
 * @property price the price of the product.
 * @property quantity the quantity purchased of the product.
 */
data class BasketEntry(
    val group: String,
    val id: String,
    val productName: String,
    val price: Double,
    val quantity: Int
) : Parcelable {

    /**
     * The total value that the reported item is worth in the transaction.
     */
    fun total() = price * quantity

    internal fun toEncodedString(): String {
        // URLEncoder turns "(" and ")" into %28 and %29, so text in a value cannot close the gr(),
        // i() or n() groups early; a space becomes "+".
        val urlEncodedGroup = URLEncoder.encode(group, Charsets.UTF_8.name())
        val urlEncodedId = URLEncoder.encode(id, Charsets.UTF_8.name())
        val urlEncodedProductName = URLEncoder.encode(productName, Charsets.UTF_8.name())
        val formattedPrice = VelraTorSdkUtils.purchaseModule.formatPrice(price, 2)

        // E.g. group "a b", id "7", name "x" and quantity 2 give
        // "pr(gr(a+b)i(7)n(x)v(<price>)q(2))".
        return "pr(gr($urlEncodedGroup)i($urlEncodedId)n($urlEncodedProductName)v($formattedPrice)q($quantity))"
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in the Parcel constructor below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(group)
        parcel.writeString(id)
        parcel.writeString(productName)
        parcel.writeDouble(price)
        parcel.writeInt(quantity)
    }

    /**
     * The !! holds for parcels written by writeToParcel, which only writes these non-null
     * properties.
     */
    constructor(parcel: Parcel) : this(
        group = parcel.readString()!!,
        id = parcel.readString()!!,
        productName = parcel.readString()!!,
        price = parcel.readDouble(),
        quantity = parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<BasketEntry> {
        override fun createFromParcel(parcel: Parcel) = BasketEntry(parcel)
        override fun newArray(size: Int): Array<BasketEntry?> = arrayOfNulls(size)
    }
}
