package com.velvaren.syvazo.securedweb

import com.velvaren.syvazo.downloader.usecases.DownloadPdfFile
import com.velvaren.syvazo.permission.storage.RequestReadStoragePermission
import com.velvaren.syvazo.securedweb.viewmodel.SecuredWebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The secured web view's model: like the plain web view's, the screen passes its PDF downloader
 * and storage permission request, in this order; the rest comes from the web view module and the
 * app's modules.
 */
private val securedWebModule = module {
    viewModel { (downloadPdfFile: DownloadPdfFile, requestReadStoragePermission: RequestReadStoragePermission) ->
        SecuredWebViewViewModel(
            appLinkService = get(),
            appNavigator = get(),
            helper = get(),
            remoteConfigDataHolder = get(),
            deepLinkHandler = get(),
            pdfFileDownloader = downloadPdfFile,
            requestReadStoragePermission = requestReadStoragePermission,
            setWebViewCookies = get(),
            webCredentialsRepository = get(),
            useCases = get(),
        )
    }
}

fun getSecuredWebModule() = securedWebModule
