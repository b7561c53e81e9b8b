/*
 * Returns one fixed string for every request and ignores all inputs; without a Koin annotation,
 * scanning does not register it.
 */
package com.velvaren.syvazo.android.platform.network.signature

import com.velvaren.syvazo.network.signature.NetworkRequestSigner

class DummyNetworkRequestSigner : NetworkRequestSigner {

    override fun signRequest(
        path: String,
        headerMap: Map<String, String>,
        paramMap: Map<String, String>,
        jsonBody: String,
    ): String =
        "<dummy-signature>"
}
