/*
 * Turns web view navigation into one-shot UI events. handleUrlLoading tests a URI against the
 * injected WebViewUriHandler predicates in a fixed order and runs the first matching handler,
 * which usually emits a WebViewEvent and returns an OverrideUrlLoadingHandleState. The screen
 * collects those events from eventFlow. Rx work for credentials, PDF downloads and the storage
 * permission goes into disposables, which onCleared clears. Cookie setup and third-party URL
 * building are left to WebViewUseCases.
 */
package com.velvaren.syvazo.webview.common

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.deeplink.DeepLinkHandler
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.securedweb.ThirdPartyWebParams
import com.velvaren.syvazo.domain.securedweb.WebCredentials
import com.velvaren.syvazo.downloader.SystemServiceDownloadManagerResult
import com.velvaren.syvazo.downloader.usecases.DownloadPdfFile
import com.velvaren.syvazo.linking.applink.AppLinkService
import com.velvaren.syvazo.permission.PermissionResult
import com.velvaren.syvazo.permission.storage.RequestReadStoragePermission
import com.velvaren.syvazo.webview.model.WebCredentialsRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URL

open class BaseWebViewViewModel(
    private val appLinkService: AppLinkService,
    private val deepLinkHandler: DeepLinkHandler,
    private val downloadPdf: DownloadPdfFile,
    private val handler: WebViewUriHandler,
    private val repository: WebCredentialsRepository,
    private val requestReadStoragePermission: RequestReadStoragePermission,
    private val useCases: WebViewUseCases,
) : BaseViewModel() {

    /**
     * Public, so code outside this class can add subscriptions too. After clear in onCleared the
     * container can still be used.
     */
    val disposables = CompositeDisposable()

    /**
     * Created without a capacity, so it is a rendezvous channel: each send waits until a collector
     * takes the event, and receiveAsFlow hands each event to only one collector.
     */
    private val channel = Channel<WebViewEvent>()
    val eventFlow: Flow<WebViewEvent> = channel.receiveAsFlow()

    /**
     * The first match wins, so order matters. With UriHandler as the handler, a mailto URI also
     * passes canHandleMailto because it is not an http or https URL, but it reaches the email
     * composer because canHandleSystemSettings is tested earlier. canHandleMailto comes last and
     * catches any remaining non-network URI, so the else branch only gets http and https URLs that
     * nothing matched.
     */
    fun handleUrlLoading(uri: Uri) = when {
        handler.canHandlePeoPay(uri) -> handleFacebookUri(uri)
        handler.canHandleSms(uri) -> handleIntentUri(uri)
        handler.canHandlePlayStore(uri) -> handleMarketUri(uri)
        handler.canHandleSystemSettings(uri) -> handleMailtoUri(uri)
        handler.canHandleTel(uri) -> handlePeoPayUri(uri)
        handler.canHandleMObywatel(uri) -> handleMObywatelUri(uri)
        handler.canHandleDeepLink(uri) -> handleDeepLinkUri(uri)
        handler.canHandleFacebook(uri) -> handleDestinationUrl(uri)
        handler.canHandleExternalBrowser(uri) -> handlePdfUri(uri)
        handler.canHandleIntent(uri) -> handlePdfDownloadUrl(uri)
        handler.canHandleWhatsApp(uri) -> handleVelvarenUri(uri)
        handler.canHandleMailto(uri) -> handleNotHandledUri()
        else -> {
            OverrideUrlLoadingHandleState.UrlLoadingNotHandledState
        }
    }

    /**
     * The callback goes to clearAndSetCookies unchanged; this method never calls it itself.
     */
    fun checkWebUrl(webUrl: String, callback: () -> Unit) {
        useCases.setWebViewCookies.clearAndSetCookies(webUrl, callback)
    }

    /**
     * Only a data resource has an effect: onWebCredentialsReceived turns it into
     * LoadThirdPartyUrl. Other resource states are dropped and send no event.
     */
    fun requestThirdPartyWebCredentials(params: ThirdPartyWebParams) {
        disposables.add(
            repository.getThirdPartyCredentials(params)
                .subscribe { resource ->
                    resource.ifData { webCredentials ->
                        onWebCredentialsReceived(webCredentials)
                    }
                }
        )
    }

    /**
     * When the validator rejects the accept types, nothing is requested and no event is sent.
     */
    fun checkReadStorageConditionally(acceptTypes: Array<String>, acceptMimeTypes: Boolean = false) {
        if (useCases.filesTypesValidator.acceptsType(acceptTypes, acceptMimeTypes)) {
            requestReadStoragePermission(acceptTypes)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun handleDestinationUrl(uri: Uri): OverrideUrlLoadingHandleState {
        val url = URL(uri.toString())
        val destination = appLinkService.resolve(url)
        sendEvent(WebViewEvent.OpenDestination(destination))
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(true)
    }

    private fun handleDeepLinkUri(uri: Uri): OverrideUrlLoadingHandleState {
        // If there is no deferred destination, no event is sent, but the load is still reported as
        // handled with true.
        deepLinkHandler.resolveDeferredDestination(uri)?.let { sendEvent(WebViewEvent.OpenDestination(it)) }
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(true)
    }

    /**
     * Like handleDeepLinkUri, but it uses resolveDestination instead of the deferred lookup.
     */
    private fun handleVelvarenUri(uri: Uri): OverrideUrlLoadingHandleState {
        deepLinkHandler.resolveDestination(uri)?.let { sendEvent(WebViewEvent.OpenDestination(it)) }
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(true)
    }

    private fun handlePeoPayUri(uri: Uri): OverrideUrlLoadingHandleState {
        sendEvent(WebViewEvent.OpenPeoPay(uri))
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(true)
    }

    private fun handleMailtoUri(uri: Uri): OverrideUrlLoadingHandleState {
        // Keeps everything after the scheme, so "mailto:x?subject=y" gives the Email
        // "x?subject=y". The query stays in the value, and a string without "mailto:" is kept
        // whole.
        EmailParams(Email(uri.toString().substringAfter("mailto:"))).also { emailParams ->
            sendEvent(WebViewEvent.OpenEmailComposer(emailParams))
        }
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(true)
    }

    private fun handleFacebookUri(uri: Uri): OverrideUrlLoadingHandleState {
        sendEvent(WebViewEvent.OpenFacebook(uri))
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(true)
    }

    private fun handleIntentUri(uri: Uri): OverrideUrlLoadingHandleState {
        sendEvent(WebViewEvent.OpenIntent(uri))
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(true)
    }

    private fun handleMarketUri(uri: Uri): OverrideUrlLoadingHandleState {
        sendEvent(WebViewEvent.OpenGooglePlayStore(uri))
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(true)
    }

    /**
     * Unlike most handlers here, this one returns false after it starts the download.
     */
    private fun handlePdfDownloadUrl(uri: Uri): OverrideUrlLoadingHandleState {
        downloadPdfFile(uri)
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(false)
    }

    private fun handlePdfUri(uri: Uri): OverrideUrlLoadingHandleState {
        // getBooleanQueryParameter reads "false" or "0" as false and any other present value as
        // true. So ?download=1 downloads, and a missing parameter opens the viewer link instead.
        val shouldDownload = uri.getBooleanQueryParameter(DOWNLOAD_QUERY_PARAM, false)
        if (shouldDownload) {
            downloadPdfFile(uri)
        } else {
            val webUrl = uri.toString()
            openPdfInGoogleDocs(webUrl)
        }
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(true)
    }

    private fun handleNotHandledUri(): OverrideUrlLoadingHandleState {
        logIgnoredUrl()
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(false)
    }

    /**
     * Hops to the Android main thread before sendEvent, so it can be called from a thread other
     * than main.
     */
    fun closeWithoutResultOnMainThread() {
        AndroidSchedulers.mainThread().scheduleDirect {
            sendEvent(WebViewEvent.CloseWithoutResult)
        }
    }

    private fun handleMObywatelUri(uri: Uri): OverrideUrlLoadingHandleState {
        sendEvent(WebViewEvent.OpenMObywatel(uri))
        return OverrideUrlLoadingHandleState.UrlLoadingHandledState(true)
    }

    private fun downloadPdfFile(uri: Uri) {
        // Failures come back through the error callback as OpenAppError, and results go to
        // onPdfFileDownloaded. The subscription is tracked so that onCleared disposes it.
        val disposable = downloadPdf.download(uri) { error ->
            openAppError(error)
        }.subscribe { resource ->
            resource.ifData { downloadManagerResult ->
                onPdfFileDownloaded(downloadManagerResult)
            }
        }
        disposables.add(disposable)
    }

    /**
     * DENIED and NEVER_ASK_AGAIN both lead to the same missing-permission info; GRANTED passes the
     * original accept types on to the chooser.
     */
    private fun onPermissionResult(result: PermissionResult, acceptTypes: Array<String>) {
        when (result) {
            PermissionResult.GRANTED -> sendEvent(
                WebViewEvent.OpenFileChooser(result, acceptTypes)
            )

            PermissionResult.DENIED, PermissionResult.NEVER_ASK_AGAIN -> {
                sendEvent(WebViewEvent.ShowMissingPermissionInfo)
            }
        }
    }

    private fun logIgnoredUrl() {
        Timber.i("Page which is neither http nor https is not considered an URL the application should intercept. Ignoring.")
    }

    private fun requestReadStoragePermission(acceptTypes: Array<String>) {
        val disposable = requestReadStoragePermission()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                onPermissionResult(result, acceptTypes)
            }
        disposables.add(disposable)
    }

    /**
     * Only MissingPermissionSnackBar produces an event.
     */
    private fun onPdfFileDownloaded(result: SystemServiceDownloadManagerResult) {
        when (result) {
            is SystemServiceDownloadManagerResult.MissingPermissionSnackBar -> sendEvent(
                WebViewEvent.ShowMissingPermissionInfo
            )
            else -> {
                // ignore
            }
        }
    }

    private fun onWebCredentialsReceived(webCredentials: WebCredentials) {
        val thirdPartyWebUrl =
            useCases.buildThirdPartyWebUrl.buildThirdPartyWebUrl(webCredentials)
        sendEvent(WebViewEvent.LoadThirdPartyUrl(thirdPartyWebUrl, webCredentials))
    }

    private fun openAppError(error: Throwable) {
        sendEvent(WebViewEvent.OpenAppError(error))
    }

    fun openAppSystemSettings() {
        sendEvent(WebViewEvent.OpenAppSystemSettings)
    }

    private fun openPdfInGoogleDocs(webUrl: String) {
        // The constant ends with the url parameter name, so adding "=" and the encoded address
        // completes it. Uri.encode escapes reserved characters, for example "a/b.pdf" becomes
        // "a%2Fb.pdf", which keeps the target's own query from merging into the viewer's.
        val googleDocsLink = "$GOOGLE_DOCS_LINK=${Uri.encode(webUrl)}"
        sendEvent(WebViewEvent.OpenPdfFile(googleDocsLink))
    }

    /**
     * Each event is sent in its own viewModelScope coroutine, so the caller does not wait on the
     * rendezvous channel. Sends still pending when the ViewModel is cleared are cancelled along
     * with the scope.
     */
    private fun sendEvent(webViewEvent: WebViewEvent) {
        viewModelScope.launch {
            channel.send(webViewEvent)
        }
    }

    companion object {
        private const val GOOGLE_DOCS_LINK = "https://docs.google.com/gview?embedded=true&url"
        /**
         * The same query parameter name that UriHandler's hasDownloadQuery reads.
         */
        private const val DOWNLOAD_QUERY_PARAM = "download"
    }
}
