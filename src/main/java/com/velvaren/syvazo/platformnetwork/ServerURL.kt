package com.velvaren.syvazo.platformnetwork

import java.net.URL

/**
 * The base URL of the backend that the app's services call.
 */
data class ServerURL(val url: URL)
