package com.velvaren.syvazo.domain

import java.io.Serializable
import java.net.URL

/** Address of a web page that the app opens in a browser or a web view. */
data class WebUrl(val url: URL) : Serializable {

    /** Throws MalformedURLException when [url] is not an absolute URL. */
    constructor(url: String) : this(URL(url))

    val value: URL get() = url

    companion object {
        /** An address with no host and no path, for a web screen whose page is given otherwise. */
        fun empty() = WebUrl(URL("https", "", ""))
    }
}
