package com.velvaren.syvazo.domain.destination

import com.velvaren.syvazo.domain.PDFUrl

/** Opens the pdf view screen, with its pdfUrl. */
data class PDFViewDestination(
    val pdfUrl: PDFUrl,
) : Destination
