/*
 * Pairs a web URL with a web token, compared by value.
 */
package com.velvaren.syvazo.domain.securedweb

import com.velvaren.syvazo.domain.WebUrl

data class WebCredentials(
    val url: WebUrl,
    val webToken: WebToken,
)
