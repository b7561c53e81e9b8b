package com.velvaren.syvazo.domain.marketplace

import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.PDFUrl
import com.velvaren.syvazo.domain.destination.Destination

/** The buyer protection programme: its terms (PDF), its page and its contact e-mail. */
data class ProtectionProgramContent(
    val pdfUrl: PDFUrl,
    val destination: Destination,
    val email: Email,
)
