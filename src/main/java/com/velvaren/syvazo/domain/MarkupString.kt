package com.velvaren.syvazo.domain

import java.io.Serializable

/** Text that may hold the backend's inline markup (bold, links, colours), kept raw until shown. */
data class MarkupString(val value: String) : Serializable {
    /** The text with its markup tags (`[BOLD]`, `[LINK]`, ...) taken out. */
    val asPlainString: String get() = value.replace(MARKUP_TAG, "")

    private companion object {
        val MARKUP_TAG = Regex("""\[[A-Za-z_]+]""")
    }
}
