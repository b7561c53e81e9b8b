/*
 * Backs a web view screen that needs web credentials and cookies, on top of the shared behaviour
 * of the base web view model. Callers request credentials with obtainWebCredentials, which posts
 * them to credentialsLiveData on success or opens the app error screen on failure; the
 * subscription is held in the base class disposables. A link carrying the subscription renewal app
 * flow query parameter is turned into navigation to subscription renewal. applyCookies hands a URL
 * straight to the cookie setter.
 */
package com.velvaren.syvazo.securedweb.viewmodel

import android.net.Uri
import com.velvaren.syvazo.common.deeplink.DeepLinkHandler
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.WebCredentials
import com.velvaren.syvazo.domain.subscription.renewal.SubscriptionRenewalSource
import com.velvaren.syvazo.downloader.usecases.DownloadPdfFile
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.linking.applink.AppLinkService
import com.velvaren.syvazo.permission.storage.RequestReadStoragePermission
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.webview.common.BaseWebViewViewModel
import com.velvaren.syvazo.webview.common.WebViewUriHandler
import com.velvaren.syvazo.webview.common.WebViewUseCases
import com.velvaren.syvazo.webview.model.SetWebViewCookies
import com.velvaren.syvazo.webview.model.WebCredentialsRepository
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Query parameter name and value, compared ignoring case, that mark a link as the subscription
 * renewal flow.
 */
private const val KEY_APP_FLOW = "appflow"
private const val VALUE_APP_FLOW_SUBSCRIPTION_RENEWAL = "subscription_renewal"

internal class SecuredWebViewViewModel(
    appLinkService: AppLinkService,
    private val appNavigator: AppNavigator,
    helper: WebViewUriHandler,
    remoteConfigDataHolder: RemoteConfigDataHolder,
    deepLinkHandler: DeepLinkHandler,
    pdfFileDownloader: DownloadPdfFile,
    requestReadStoragePermission: RequestReadStoragePermission,
    private val setWebViewCookies: SetWebViewCookies,
    private val webCredentialsRepository: WebCredentialsRepository,
    useCases: WebViewUseCases,
) : BaseWebViewViewModel(
    appLinkService,
    deepLinkHandler,
    pdfFileDownloader,
    helper,
    webCredentialsRepository,
    requestReadStoragePermission,
    useCases
) {

    val credentialsLiveData = VelvarenLiveData<WebCredentials>()
    val remoteConfigEnabled = remoteConfigDataHolder.allowOpenBrowserInWebView

    /**
     * Returns true only when the URI is hierarchical and its appflow parameter equals
     * subscription_renewal ignoring case, for example ?appflow=SUBSCRIPTION_RENEWAL, and renewal
     * is then opened. An opaque URI such as mailto:x or a missing parameter yields null, and a
     * different value yields false, so the result is false and no navigation happens.
     */
    fun handleSubscriptionRenewalLink(uri: Uri): Boolean =
        uri.takeIf(Uri::isHierarchical)
            ?.getQueryParameter(KEY_APP_FLOW)
            ?.equals(VALUE_APP_FLOW_SUBSCRIPTION_RENEWAL, ignoreCase = true)
            ?.also(::openSubscriptionRenewal) == true

    fun obtainWebCredentials(securedWebSiteUrl: SecuredWebSiteUrl) {
        val disposable = webCredentialsRepository
            .getSecuredWebCredentials(securedWebSiteUrl)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                resource.ifData { credentialsLiveData.postValue(it) }
                // Runs on the main thread because of the observeOn above, so opening the error
                // screen happens there.
                resource.ifError(appNavigator::openAppError)
            }
        disposables.add(disposable)
    }

    fun applyCookies(webUrl: String) {
        setWebViewCookies.setCookies(webUrl)
    }

    private fun openSubscriptionRenewal(isRenewal: Boolean) {
        if (isRenewal) {
            appNavigator.openSubscriptionRenewal(SubscriptionRenewalSource.USER_ACCOUNT_MY_SUBSCRIPTION)
        }
    }
}
