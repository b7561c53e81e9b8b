/*
 * Sets up the web view's Koin dependencies: one view model plus factory-scoped helpers. The view
 * model gets its PDF downloader and storage permission request at creation time and resolves its
 * other five collaborators from the container with get(). Each helper is registered with
 * factoryOf, so every lookup builds a new instance.
 */
package com.velvaren.syvazo.webview

import com.velvaren.syvazo.common.deeplink.DeepLinkHandler
import com.velvaren.syvazo.downloader.usecases.DownloadPdfFile
import com.velvaren.syvazo.linking.applink.AppLinkService
import com.velvaren.syvazo.permission.storage.RequestReadStoragePermission
import com.velvaren.syvazo.webview.common.BaseWebViewViewModel
import com.velvaren.syvazo.webview.common.CookiesManagerFactory
import com.velvaren.syvazo.webview.common.UriHandler
import com.velvaren.syvazo.webview.common.WebViewUriHandler
import com.velvaren.syvazo.webview.common.WebViewUseCases
import com.velvaren.syvazo.webview.common.ssl.DomainSslHandler
import com.velvaren.syvazo.webview.model.SetWebViewCookies
import com.velvaren.syvazo.webview.model.WebCredentialsRepository
import com.velvaren.syvazo.webview.model.WebViewAcceptedTypesChecker
import com.velvaren.syvazo.webview.settings.ShouldEnableDomStorage

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

private val webViewModule = module {
    // The PDF downloader and the storage permission request are passed in as parameters
    viewModel { (downloadPdfFile: DownloadPdfFile, requestReadStoragePermission: RequestReadStoragePermission) ->
        BaseWebViewViewModel(
            appLinkService = get(),
            deepLinkHandler = get(),
            downloadPdf = downloadPdfFile,
            handler = get(),
            repository = get(),
            requestReadStoragePermission = requestReadStoragePermission,
            useCases = get()
        )
    }
    factoryOf(::CookiesManagerFactory)
    factoryOf(::DomainSslHandler)
    factoryOf(::SetWebViewCookies)
    factoryOf(::ShouldEnableDomStorage)
    // Adding WebViewUriHandler as a secondary type lets requests for that type resolve to this
    // UriHandler definition as well.
    factoryOf(::UriHandler) {
        secondaryTypes = secondaryTypes + WebViewUriHandler::class
    }
    factoryOf(::WebViewAcceptedTypesChecker)
}

/**
 * Exposes the private module so callers can load it into Koin, and returns the same module
 * instance on every call.
 */
fun getWebViewModule() = webViewModule
