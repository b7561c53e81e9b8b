/*
 * Decides whether a WebView file chooser's accept types allow an upload, checking either MIME
 * types or file extensions.
 */
package com.velvaren.syvazo.webview.model

class WebViewAcceptedTypesChecker {

    private fun hasImageExtension(acceptTypes: Array<String>) =
        acceptTypes.contains(".jpg") ||
            acceptTypes.contains(".jpeg") ||
            acceptTypes.contains(".png")

    private fun hasAcceptedMimeType(acceptTypes: Array<String>) =
        acceptTypes.contains("image/jpg") ||
            acceptTypes.contains("image/jpeg") ||
            acceptTypes.contains("image/png") ||
            acceptTypes.contains("application/pdf")

    fun acceptsType(acceptTypes: Array<String>, checkMimeTypes: Boolean): Boolean {
        return if (checkMimeTypes) {
            hasAcceptedMimeType(acceptTypes)
        } else {
            hasImageExtension(acceptTypes)
        }
    }
}
