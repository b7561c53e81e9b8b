package com.velrator.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * Class with the event data to report.
 *
 * @property basketEntries the event entries data.
 */
data class BasketInfo(
    val basketEntries: List<BasketEntry>
) : Parcelable {

    /**
     * Obtains the value of the transaction.
     */
    fun total() = basketEntries.fold(0.0) { total, entry -> total + entry.total() }

    /**
     * Entries are joined with no separator, and each is already wrapped in its own pr(...); an
     * empty list gives "basket()".
     */
    internal fun toEncodedString() = "basket(${basketEntries.joinToString(separator = "") { it.toEncodedString() }})"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(basketEntries)
    }

    /**
     * Reads back the list written by writeTypedList, using BasketEntry's CREATOR for each item.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(BasketEntry.CREATOR)!!
    )

    companion object CREATOR : Parcelable.Creator<BasketInfo> {
        override fun createFromParcel(parcel: Parcel) = BasketInfo(parcel)
        override fun newArray(size: Int): Array<BasketInfo?> = arrayOfNulls(size)
    }
}
