/*
 * Opens a page of the shop's site in a web view once the view model has fetched credentials for
 * it. setupView sets the toolbar, JavaScript, DOM storage and third-party cookies from the args,
 * then starts observing the view model's credentials before asking for them with args.url. Each
 * credentials value makes the view model apply cookies for the credentials' URL, then the web view
 * loads the URL that BuildThirdPartyWebUrl builds from them. Every link the page follows goes to
 * the view model first. The download and permission helpers are built for this fragment and handed
 * to the view model's factory.
 */
package com.velvaren.syvazo.securedweb.view

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.securedweb.WebCredentials
import com.velvaren.syvazo.downloader.SystemServiceDownloadManager
import com.velvaren.syvazo.downloader.usecases.DownloadPdfFile
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.storage.RequestReadStoragePermission
import com.velvaren.syvazo.securedweb.R
import com.velvaren.syvazo.securedweb.viewmodel.SecuredWebViewViewModel
import com.velvaren.syvazo.webview.common.BuildThirdPartyWebUrl
import com.velvaren.syvazo.webview.databinding.MeaWebViewFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A page of the shop's site opened signed in: the view model fetches web credentials for the page,
 * and once they come the web view loads the credentials' URL with their token, after the app's
 * cookies are set for it. A link of the page that asks for the subscription's renewal opens the
 * renewal screen; the page handles its other links.
 */
class SecuredWebViewFragment : GdprFragment(R.layout.mea_web_view_fragment) {

    /**
     * Set by newInstance before the fragment is shown; the GDPR suppressors and setupView both
     * read it, so it must be set before either runs.
     */
    var args: SecuredWebViewArgs by FragmentArgumentDelegate()

    private val toolbarViewModel by activityViewModel<StandardToolbarViewModel>()
    private val appNavigator: AppNavigator by inject()
    private val buildWebUrl: BuildThirdPartyWebUrl by inject()
    /**
     * Each lazy injection in this chain passes the one before it as its parameter: the download
     * manager and permission manager take this fragment, the PDF downloader and permission request
     * wrap them, and the view model's factory takes both, in that order, as the secured web module
     * expects.
     */
    private val downloadManager: SystemServiceDownloadManager by inject { parametersOf(this) }
    private val downloadPdfFile: DownloadPdfFile by inject { parametersOf(downloadManager) }
    private val permissionManager: PermissionManager by inject { parametersOf(this) }
    private val readStoragePermission: RequestReadStoragePermission by inject { parametersOf(permissionManager) }
    private val viewModel: SecuredWebViewViewModel by viewModel { parametersOf(downloadPdfFile, readStoragePermission) }

    /**
     * Built anew on every read from args.suppressGdpr, so it follows whatever args hold at that
     * moment.
     */
    override val gdprArgumentsSuppressors: Set<GdprArgumentSuppressor>
        get() = setOf(GdprArgumentSuppressor(args.suppressGdpr))

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { StandardToolbarPanelController() }
    }

    override fun setupView(context: Context) {
        super.setupView(context)
        // The back button is shown and exit hidden; any toolbar click event finishes the screen
        // through the app navigator, whatever the event carries.
        toolbarViewModel.updateState(StandardToolbarState(title = args.title, isShowBack = true, isShowExit = false))
        toolbarViewModel.clickEvents().observeLiveEvent { appNavigator.finish() }
        val webView = MeaWebViewFragmentBinding.bind(requireView()).webView
        // JavaScript is on for every page, whatever the args say; only DOM storage and third-party
        // cookies follow them.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = args.enableDOM
        // CookieManager is process-wide, but this setting is scoped to this one web view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, args.enableThirdPartyCookies)
        webView.webViewClient = object : WebViewClient() {
            // The view model's Boolean decides: true keeps the web view from loading the link,
            // false lets the page load it as usual.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                viewModel.handleSubscriptionRenewalLink(request.url)
        }
        // Observed before obtainWebCredentials is called so the result is not missed; cookies are
        // applied before loadUrl so the first request already carries them.
        viewModel.credentialsLiveData.observeVelvarenLiveData { credentials: WebCredentials ->
            val url = credentials.url.value.toString()
            viewModel.applyCookies(url)
            webView.loadUrl(buildWebUrl.buildThirdPartyWebUrl(credentials))
        }
        viewModel.obtainWebCredentials(args.url)
    }

    companion object {
        /**
         * Goes through the argument delegate, so args are stored with the fragment and survive its
         * recreation.
         */
        fun newInstance(args: SecuredWebViewArgs) = SecuredWebViewFragment().also { it.args = args }
    }
}
