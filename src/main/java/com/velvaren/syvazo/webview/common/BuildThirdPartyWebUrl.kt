/*
 * Appends the web token as a "token" query parameter to the credential's URL and keeps any query
 * already there, so …/p?a=1 becomes …/p?a=1&token=t.
 */
package com.velvaren.syvazo.webview.common

import android.net.Uri
import com.velvaren.syvazo.domain.securedweb.WebCredentials
import org.koin.core.annotation.Factory

@Factory
class BuildThirdPartyWebUrl {

    fun buildThirdPartyWebUrl(credentials: WebCredentials): String {
        val url = credentials.url.value
        val webToken = credentials.webToken.value

        return Uri.parse(url.toString())
            .buildUpon()
            .appendQueryParameter("token", webToken)
            .build()
            .toString()
    }
}
