package com.velvaren.syvazo.domain

import java.io.Serializable
import java.net.URL

/** Address of a PDF document (regulations, invoices) that the app opens in a viewer. */
data class PDFUrl(val url: URL) : Serializable {

    /** Throws MalformedURLException when [url] is not an absolute URL. */
    constructor(url: String) : this(URL(url))

    val value: URL get() = url
}
