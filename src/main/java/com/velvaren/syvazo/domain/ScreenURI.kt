package com.velvaren.syvazo.domain

import java.io.Serializable

/** The address of a screen of the shop's site. */
@JvmInline
value class ScreenURI(val pagePath: String) : Serializable {
    val value: String get() = pagePath
}
