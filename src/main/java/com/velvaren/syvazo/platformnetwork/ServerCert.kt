package com.velvaren.syvazo.platformnetwork

/**
 * A pinned certificate: the [host] it guards and the asset [fileName] that holds it.
 */
data class ServerCert(val host: String, val fileName: String)
