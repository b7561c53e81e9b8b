/*
 * Holds a URL in a Parcel and builds a PDFUrl from the URL's string form.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.PDFUrl
import java.net.URL
import kotlinx.parcelize.Parcelize

@Parcelize
class PCLPDFUrl(val value: URL) : Parcelable {

    fun toPDFUrl() = PDFUrl(value.toString())
}
