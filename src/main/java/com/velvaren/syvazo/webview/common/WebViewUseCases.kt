/*
 * Groups three web view helpers into one Koin `@Factory` object, created anew per injection, so
 * consumers take a single dependency.
 */
package com.velvaren.syvazo.webview.common

import com.velvaren.syvazo.webview.model.SetWebViewCookies
import com.velvaren.syvazo.webview.model.WebViewAcceptedTypesChecker
import org.koin.core.annotation.Factory

@Factory
data class WebViewUseCases(
    val buildThirdPartyWebUrl: BuildThirdPartyWebUrl,
    val filesTypesValidator: WebViewAcceptedTypesChecker,
    val setWebViewCookies: SetWebViewCookies
)
