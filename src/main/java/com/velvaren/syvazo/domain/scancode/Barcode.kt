package com.velvaren.syvazo.domain.scancode

import java.io.Serializable

/** A scanned code, as read. */
data class Barcode(val code: String) : Serializable
