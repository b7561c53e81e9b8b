/*
 * Parcelable PDF viewer destination holding the document URL in its parcelable wrapper.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.PDFViewDestination
import com.velvaren.syvazo.parcelabledomain.PCLPDFUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPDFViewDestination(
    val pclPDFUrl: PCLPDFUrl
) : PCLDestination() {

    /**
     * Takes the raw value out of the domain URL before wrapping it.
     */
    constructor(pdfViewDestination: PDFViewDestination) : this(PCLPDFUrl(pdfViewDestination.pdfUrl.value))

    override fun toDestination(): PDFViewDestination = PDFViewDestination(pclPDFUrl.toPDFUrl())
}
