/*
 * Holds a list of ReportEntry values, joins their encoded forms for reporting, and writes the list
 * to and reads it from an Android Parcel.
 */
package com.velrator.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * Class with the event data to report.
 *
 * @property reportEntries the event entries data.
 */
data class ReportInfo(
    val reportEntries: List<ReportEntry>
) : Parcelable {

    /**
     * Each entry is encoded on its own and the results are joined with "|", with no outer wrapper,
     * so two entries give "f1=...|f1=...".
     */
    internal fun toEncodedString() = reportEntries.joinToString(separator = "|") { it.toEncodedString() }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(reportEntries)
    }

    /**
     * The !! throws if the parcel yields a null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(ReportEntry.CREATOR)!!
    )

    companion object CREATOR : Parcelable.Creator<ReportInfo> {
        override fun createFromParcel(parcel: Parcel) = ReportInfo(parcel)
        override fun newArray(size: Int): Array<ReportInfo?> = arrayOfNulls(size)
    }
}
