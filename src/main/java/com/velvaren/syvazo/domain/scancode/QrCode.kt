package com.velvaren.syvazo.domain.scancode

/** A QR code scanned in the store (the checkout stand's), as read. */
data class QrCode(val value: String)
