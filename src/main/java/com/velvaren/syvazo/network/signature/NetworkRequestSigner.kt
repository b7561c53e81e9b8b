/*
 * Turns a request's path, headers, parameters and JSON body into a signature string.
 */
package com.velvaren.syvazo.network.signature

interface NetworkRequestSigner {

    fun signRequest(
        path: String,
        headerMap: Map<String, String>,
        paramMap: Map<String, String>,
        jsonBody: String
    ): String
}
