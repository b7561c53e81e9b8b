/*
 * Declares one yes-or-no check per URI kind, such as deep link, mailto, tel, SMS, store, social
 * app, system settings or external browser; implementations supply the matching rules.
 */
package com.velvaren.syvazo.webview.common

import android.net.Uri

interface WebViewUriHandler {

    fun canHandleDeepLink(uri: Uri): Boolean

    fun canHandleMailto(uri: Uri): Boolean

    fun canHandleIntent(uri: Uri): Boolean

    fun canHandleFacebook(uri: Uri): Boolean

    fun canHandlePlayStore(uri: Uri): Boolean

    fun canHandleMObywatel(uri: Uri): Boolean

    fun canHandlePeoPay(uri: Uri): Boolean

    fun canHandleTel(uri: Uri): Boolean

    fun canHandleSms(uri: Uri): Boolean

    fun canHandleWhatsApp(uri: Uri): Boolean

    fun canHandleExternalBrowser(uri: Uri): Boolean

    fun canHandleSystemSettings(uri: Uri): Boolean
}
