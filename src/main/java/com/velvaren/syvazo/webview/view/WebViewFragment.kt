/*
 * Hosts a WebView configured from WebViewArgs and loads its first page once: a POST for payment
 * parameters, a credential request for third-party parameters, or a GET that the view model checks
 * first. BaseWebViewViewModel decides URL checks, link handling and permission checks, and sends
 * WebViewEvents back through eventFlow; dispatchEvent turns each event into navigation, a page
 * load or the file picker. The file picker flow runs onShowFileChooser, then the view model's
 * storage check, then the OpenFileChooser event, then filePickerLauncher, then onFileChosen, which
 * completes the stored WebView callback. The loaded flag and the WebView's own history are saved
 * into the same Bundle so a recreated view restores rather than reloads.
 */
package com.velvaren.syvazo.webview.view

import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts

import com.velvaren.syvazo.clarity.maskViews
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.showChild
import com.velvaren.syvazo.common.extension.addCloseWebViewInterface
import com.velvaren.syvazo.common.extension.repeatOnStarted
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.navigation.panel.view.PanelController
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.common.view.view.SnackBarOnClickAction
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.error.NetworkConnectionError
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.domain.securedweb.WebCredentials
import com.velvaren.syvazo.downloader.SystemServiceDownloadManager
import com.velvaren.syvazo.downloader.usecases.DownloadPdfFile
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.storage.RequestReadStoragePermission
import com.velvaren.syvazo.webview.R
import com.velvaren.syvazo.webview.common.BaseWebViewViewModel
import com.velvaren.syvazo.webview.common.OverrideUrlLoadingHandleState
import com.velvaren.syvazo.webview.common.WebViewEvent
import com.velvaren.syvazo.webview.common.ssl.DomainSslHandler
import com.velvaren.syvazo.webview.databinding.MeaWebViewFragmentBinding

import java.net.MalformedURLException
import java.net.URL

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

@Suppress("DEPRECATION")
open class WebViewFragment :
    GdprFragment(R.layout.mea_web_view_fragment),
    KoinComponent {

    /**
     * Set through create before the fragment is shown; setupView, configureWebView, loadInitialUrl
     * and the GDPR suppressor all read it.
     */
    var webViewArgs: WebViewArgs by FragmentArgumentDelegate()

    private val toolbarViewModel by activityViewModel<StandardToolbarViewModel>()
    private val appNavigator: AppNavigator by inject()
    /**
     * These injections chain: the download manager takes this fragment, DownloadPdfFile takes that
     * manager, and the view model at webViewModel receives DownloadPdfFile together with the
     * storage permission request.
     */
    private val downloadManager: SystemServiceDownloadManager by inject {
        parametersOf(this)
    }
    private val downloadPdfFile: DownloadPdfFile by inject {
        parametersOf(downloadManager)
    }
    private val domainSslHandler: DomainSslHandler by inject()

    /**
     * Throws outside the view's lifetime, so only lifecycle callbacks that have a view use it;
     * saveWebViewState reads _binding instead because onSaveInstanceState can run when no view
     * exists.
     */
    private val binding: MeaWebViewFragmentBinding
        get() = _binding ?: throw IllegalStateException(
            "Binding property is only valid between onCreateView and onDestroyView."
        )

    private val systemNavigator: SystemNavigator by inject()

    private val permissionManager: PermissionManager by inject {
        parametersOf(
            this
        )
    }
    private val readStoragePermission: RequestReadStoragePermission by inject {
        parametersOf(
            permissionManager
        )
    }

    private val webViewModel: BaseWebViewViewModel by viewModel {
        parametersOf(
            downloadPdfFile,
            readStoragePermission
        )
    }
    private var _binding: MeaWebViewFragmentBinding? = null
    /**
     * Holds the WebView's pending file callback from onShowFileChooser until onFileChosen; each
     * callback receives exactly one value and is then dropped.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Keeps setupView from loading the initial URL again when the view is rebuilt with saved
     * WebView state; read in onCreate, written in saveWebViewState, cleared in onDestroyView.
     */
    private var webViewUrlLoaded = false

    override val gdprArgumentsSuppressors: Set<GdprArgumentSuppressor>
        get() = setOf(GdprArgumentSuppressor(webViewArgs))

    // Lets subclasses handle the URL in the app instead of loading it in the web view.
    @Throws(MalformedURLException::class)
    open fun shouldHandleInApp(url: URL): Boolean {
        return false
    }

    companion object {

        private const val WEB_VIEW_URL_LOADED_KEY = "WEB_VIEW_URL_LOADED_KEY"

        /**
         * Always builds the base class, so subclasses that override shouldHandleInApp or
         * navigateBack need their own construction.
         */
        fun create(args: WebViewArgs): WebViewFragment {
            val webViewFragment = WebViewFragment()
            webViewFragment.webViewArgs = args
            return webViewFragment
        }
    }

    /**
     * Called for every toolbar click, whatever the event, so overriding it changes what both back
     * and exit do.
     */
    open fun navigateBack() {
        appNavigator.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPanelController { createToolbarPanel() }

        // With no saved Bundle the flag is false, so the first creation loads the initial URL.
        webViewUrlLoaded = savedInstanceState?.getBoolean(WEB_VIEW_URL_LOADED_KEY) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Not attached to the container because the fragment returns the root itself.
        _binding = MeaWebViewFragmentBinding.inflate(inflater, container, false)

        return requireNotNull(_binding).root
    }

    /**
     * Order matters: settings and clients are set in configureWebView before loadInitialUrl so the
     * first request already goes through them, and events are observed last.
     */
    override fun setupView(context: Context) {
        super.setupView(context)

        toolbarViewModel.updateState(
            StandardToolbarState(
                title = webViewArgs.titleLabel,
                isShowBack = webViewArgs.shouldShowBack,
                isShowExit = webViewArgs.shouldShowExit
            )
        )

        toolbarViewModel.clickEvents().observeLiveEvent(::onToolbarEvent)
        configureWebView()

        if (webViewUrlLoaded.not()) {
            loadInitialUrl()
            webViewUrlLoaded = true
        }
        observeEvents()
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers is process-wide in WebView, so this pauses JavaScript timers for every
        // WebView, not only this one.
        binding.webView.onPause()
        binding.webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
        binding.webView.resumeTimers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        saveWebViewState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            restoreState(savedInstanceState)
        }
    }

    /**
     * The WebView is destroyed while _binding is still set, because the binding getter throws once
     * it is null.
     */
    override fun onDestroyView() {
        webViewUrlLoaded = false
        binding.webView.destroy()
        super.onDestroyView()
        _binding = null
    }

    private fun observeEvents() {
        repeatOnStarted {
            webViewModel.eventFlow.collect(::dispatchEvent)
        }
    }

    private fun createToolbarPanel(): PanelController = StandardToolbarPanelController()

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument(), ::onFileChosen)

    /**
     * Payment parameters take precedence: when both payment and third-party parameters are set,
     * only the POST runs. The third-party branch loads nothing yet; the URL arrives later as a
     * LoadThirdPartyUrl event.
     */
    private fun loadInitialUrl() {
        val domainPaymentParams = webViewArgs.domainPaymentParams
        val domainWebUrl = webViewArgs.domainWebUrl.value.toString()
        val thirdPartyParams = webViewArgs.domainThirdPartyParams
        val shouldLoadThirdPartyUrl = thirdPartyParams != null

        when {
            domainPaymentParams != null -> {
                // The body is the parameter string encoded as UTF-8 bytes and sent to
                // domainWebUrl.
                binding.webView.postUrl(domainWebUrl, domainPaymentParams.bodyParams.toByteArray())
            }
            shouldLoadThirdPartyUrl -> {
                // The null check sits in shouldLoadThirdPartyUrl, so the compiler cannot
                // smart-cast thirdPartyParams here.
                webViewModel.requestThirdPartyWebCredentials(thirdPartyParams!!)
            }
            else -> {
                loadUrl(domainWebUrl)
            }
        }
    }

    /**
     * The credentials' URL is what gets checked, while the token-bearing URL is what gets loaded,
     * and only inside the callback.
     */
    private fun loadThirdPartyUrl(urlWithToken: String, webCredentials: WebCredentials) {
        webViewModel.checkWebUrl(webCredentials.url.value.toString()) {
            binding.webView.loadUrl(urlWithToken)
        }
    }

    /**
     * The load runs only if checkWebUrl invokes the lambda.
     */
    private fun loadUrl(url: String) {
        webViewModel.checkWebUrl(url) {
            binding.webView.loadUrl(url)
        }
    }

    private fun configureWebView() {
        with(binding.webView) {
            // Lets page script close the screen through the view model.
            addCloseWebViewInterface(webViewModel::closeWithoutResultOnMainThread)
            settings.javaScriptEnabled = true
            webViewClient = createWebViewClient()

            if (webViewArgs.enableDOM) {
                enableDomStorage()
            }

            // Without this chrome client the page's file inputs get the default WebChromeClient
            // behaviour and no picker opens.
            if (webViewArgs.enableFilePicker) {
                binding.webView.webChromeClient = createChromeClient()
            }

            if (webViewArgs.enableThirdPartyCookies) {
                enableThirdPartyCookies()
            }

            maskWebView()
        }
    }

    private fun maskWebView() {
        listOf(binding.webView).maskViews()
    }

    private fun openFileChooser(mimeTypes: Array<String>) {
        filePickerLauncher.launch(mimeTypes)
    }

    protected fun enableDomStorage() {
        binding.webView.settings.domStorageEnabled = true
    }

    protected fun enableThirdPartyCookies() {
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
    }

    private fun createChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            /**
             * Returning true promises the WebView a result through filePathCallback. The picker
             * itself opens only after the view model emits OpenFileChooser; when acceptTypes is
             * null no check runs and the callback stays stored.
             */
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Make sure that we don't have an existing callback from an older request
                fileChooserCallback?.onReceiveValue(null)

                //This method is called when we have to open a file picker, 'filePathCallback' is
                // the variable that should receive the file URI(s)
                fileChooserCallback = filePathCallback

                fileChooserParams?.acceptTypes?.let {
                    webViewModel.checkReadStorageConditionally(it, true)
                }

                return true
            }
        }
    }

    private fun reloadPage(view: WebView?) {
        view?.reload()
    }

    fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * A page whose title is null or empty, such as one without a title element, is
             * reloaded; a null view gives a null title, and reloadPage then does nothing.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view?.title.isNullOrEmpty()) {
                    reloadPage(view)
                } else {
                    // Switches the loading animator to child 1 only while the fragment is visible,
                    // which also keeps the binding getter from running once the view is gone.
                    if (isVisible) {
                        binding.viewLoadingAnimator.showChild(1)
                    }
                }
            }


            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // DomainSslHandler gets the first say; when it returns false the default
                // WebViewClient behaviour cancels the load.
                if (!domainSslHandler.handleSslError(handler, error)) {
                    super.onReceivedSslError(view, handler, error)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()

                // Returning true stops the WebView from loading the URL. The view model's answer
                // wins when it reports UrlLoadingHandledState; otherwise the subclass hook
                // decides, and the default super call lets the WebView load it.
                return when (val state = webViewModel.handleUrlLoading(request.url)) {
                    is OverrideUrlLoadingHandleState.UrlLoadingHandledState -> {
                        state.shouldOverride
                    }

                    else -> {
                        if (shouldHandleInApp(URL(url))) {
                            Timber.i("URL '$url; was handled by Velvaren app.")
                            true
                        } else {
                            super.shouldOverrideUrlLoading(
                                view,
                                request
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The second half of several flows arrives here: LoadThirdPartyUrl finishes loadInitialUrl's
     * third-party branch, and OpenFileChooser finishes onShowFileChooser, with null mimeTypes
     * becoming an empty array for the launcher.
     */
    private fun dispatchEvent(event: WebViewEvent) {
        when (event) {
            is WebViewEvent.OpenAppError -> showError(error = event.error)
            is WebViewEvent.OpenDestination -> appNavigator.openDestination(event.destination)
            is WebViewEvent.OpenAppSystemSettings -> systemNavigator.openAppSettings()
            is WebViewEvent.OpenPdfFile -> binding.webView.loadUrl(event.url)
            is WebViewEvent.OpenEmailComposer -> systemNavigator.sendEmail(event.params)
            is WebViewEvent.OpenIntent -> systemNavigator.openIntentUri(event.uri)
            is WebViewEvent.LoadThirdPartyUrl -> loadThirdPartyUrl(
                urlWithToken = event.urlWithToken,
                webCredentials = event.credentials
            )
            is WebViewEvent.OpenFacebook -> systemNavigator.openFacebookPage(event.uri)
            is WebViewEvent.CloseWithoutResult -> appNavigator.finish()
            is WebViewEvent.OpenGooglePlayStore -> systemNavigator.openExternalLink(event.uri)
            is WebViewEvent.OpenMObywatel -> systemNavigator.openDeepLink(event.uri)
            is WebViewEvent.ShowMissingPermissionInfo -> showMissingPermissionSnackbar()
            is WebViewEvent.OpenFileChooser -> openFileChooser(arrayOf(*event.mimeTypes.orEmpty()))
            is WebViewEvent.OpenPeoPay -> systemNavigator.openDeepLink(event.uri)
        }
    }

    private fun showError(error: Throwable) {
        // Every error from the view model is shown as a NetworkConnectionError, whatever its
        // cause.
        appNavigator.openAppError(NetworkConnectionError(error))
    }

    private fun showMissingPermissionSnackbar() {
        requireView().showSnackbar(
            label = Label.fromRes(R.string.permission_storage_missing_permission_message),
            onClick = SnackBarOnClickAction(Label.fromRes(R.string.permission_storage_missing_permission_action)) {
                // The settings action goes through the view model rather than calling
                // systemNavigator directly.
                webViewModel.openAppSystemSettings()
            },
            length = 0
        )
    }

    private fun onToolbarEvent(event: ClickEvent) {
        navigateBack()
    }

    /**
     * OpenDocument returns null when the user cancels; passing null tells the WebView the choice
     * was cancelled.
     */
    private fun onFileChosen(uri: Uri?) {
        if (uri == null) {
            fileChooserCallback?.onReceiveValue(null)
        } else {
            fileChooserCallback?.onReceiveValue(arrayOf(uri))
        }

        // Cleared so a later onShowFileChooser does not send a second value to a callback that has
        // already been answered.
        fileChooserCallback = null
    }

    private fun restoreState(savedInstanceState: Bundle) {
        // Called only when a saved Bundle exists, paired with the saveState call below.
        binding.webView.restoreState(savedInstanceState)
    }

    private fun saveWebViewState(outState: Bundle) {
        outState.putBoolean(WEB_VIEW_URL_LOADED_KEY, webViewUrlLoaded)
        // The null-safe access skips the WebView state when the view is already gone, while the
        // flag is still saved.
        _binding?.webView?.saveState(outState)
    }
}
