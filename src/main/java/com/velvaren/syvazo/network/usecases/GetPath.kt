package com.velvaren.syvazo.network.usecases

import java.net.URL

/**
 * The path of a URL without its leading slash, as the services name their endpoints.
 */
class GetPath {
    fun getPath(url: String): String = URL(url).path.removePrefix("/")
}
