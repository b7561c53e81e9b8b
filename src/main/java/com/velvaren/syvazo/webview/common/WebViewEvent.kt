/*
 * Lists, as a sealed set of types, what a web view flow can signal: navigating or closing, opening
 * settings, files, email, intents or external apps, loading a third-party page, or reporting an
 * error. Since the interface is sealed, a `when` over it can be exhaustive, so a new case must be
 * handled wherever such a `when` exists.
 */
package com.velvaren.syvazo.webview.common

import android.net.Uri
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.securedweb.WebCredentials
import com.velvaren.syvazo.permission.PermissionResult

sealed interface WebViewEvent {

    data class OpenDestination(val destination: Destination) : WebViewEvent

    data object CloseWithoutResult : WebViewEvent

    data object OpenAppSystemSettings : WebViewEvent

    data object ShowMissingPermissionInfo : WebViewEvent

    data class OpenPdfFile(val url: String) : WebViewEvent

    /**
     * The URL already carries its token, and the credentials travel alongside it in the same
     * event.
     */
    data class LoadThirdPartyUrl(
        val urlWithToken: String,
        val credentials: WebCredentials
    ) : WebViewEvent

    /**
     * mimeTypes may be null, and because it is an Array, data-class equality compares it by
     * reference, not by content.
     */
    data class OpenFileChooser(
        val result: PermissionResult,
        val mimeTypes: Array<out String>?,
    ) : WebViewEvent

    data class OpenEmailComposer(val params: EmailParams) : WebViewEvent

    data class OpenIntent(val uri: Uri) : WebViewEvent

    data class OpenGooglePlayStore(val uri: Uri) : WebViewEvent

    data class OpenFacebook(val uri: Uri) : WebViewEvent

    data class OpenMObywatel(val uri: Uri) : WebViewEvent

    data class OpenPeoPay(val uri: Uri) : WebViewEvent

    data class OpenAppError(val error: Throwable) : WebViewEvent

}
