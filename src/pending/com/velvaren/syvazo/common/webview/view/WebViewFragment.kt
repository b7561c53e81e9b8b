/*
 * Hosts a WebView screen driven by WebViewArgs. setupView publishes title, colour and back-button
 * settings to a shared view model, wires reload and URL events, enables JavaScript, installs a
 * client, then loads the first URL either as a POST or through the web view model. Each navigation
 * request is offered to the web view model, then to an overridable app hook, before the WebView
 * handles it. Lifecycle callbacks pause, resume and destroy the WebView along with the fragment.
 */
package com.velvaren.syvazo.common.webview.view

import android.content.Context
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.common.view.BaseFragment
import syvazo.AppLog
import syvazo.ArgsDelegate
import syvazo.FragmentViewModel
import syvazo.MeaCommonFragmentWebViewBinding
import syvazo.R
import syvazo.UrlLoadingResult
import syvazo.WebViewArgs
import syvazo.WebViewBridge
import syvazo.WebViewConfig
import syvazo.WebViewModel
import syvazo.WebViewState
import syvazo.showChild
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.MalformedURLException
import java.net.URL

open class WebViewFragment : BaseFragment(R.layout.mea_common_fragment_web_view) {

    private val binding by viewBinding(MeaCommonFragmentWebViewBinding::bind)
    private val fragmentViewModel by sharedViewModel<FragmentViewModel>()
    private val webViewModel by viewModel<WebViewModel>()
    var webViewArgs by ArgsDelegate<WebViewArgs>()

    /**
     * Runs on each reload event from the shared view model; by default it leaves the screen rather
     * than reloading, and subclasses override it to refresh in place.
     */
    open fun reloadContent() {
        navigateBack()
    }

    /**
     * With postData the URL is POSTed directly with the body's bytes; otherwise the URL is handed
     * to the view model together with a callback that does the plain load.
     */
    private fun loadInitialUrl() {
        val postData = webViewArgs.postData
        val url = webViewArgs.webUrl.value.toString()
        postData?.let { data ->
            binding.webView.postUrl(
                url,
                data.body.toByteArray()
            )
        } ?: run {
            webViewModel.requestUrlLoad(url) {
                binding.webView.loadUrl(url)
            }
        }
    }

    /**
     * These opt-in settings go through the view binding, so they need the fragment's view to
     * exist.
     */
    fun enableDomStorage() {
        binding.webView.settings.domStorageEnabled = true
    }

    fun enableThirdPartyCookies() {
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Child 1 of the loading animator is shown only while the fragment is visible.
                if (isVisible) {
                    binding.viewLoadingAnimator.showChild(1)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                val url = request.url.toString()
                // The view model gets the first say; a Handled result returns its own override
                // flag and skips the app hook.
                val result = webViewModel.handleUrl(request.url)
                if (result is UrlLoadingResult.Handled) {
                    return result.shouldOverride
                }
                // Returning true stops the WebView from loading the URL; falling through to super
                // lets the WebView load it normally.
                val shouldOverrideByApp = isHandledByApp(URL(url))
                if (shouldOverrideByApp) {
                    AppLog.log("URL '$url; was handled by Readwell app.")
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun setupView(context: Context) {
        super.setupView(context)
        fragmentViewModel.setConfig(
            webViewArgs.title.let { config ->
                WebViewConfig(
                    title = config,
                    color = webViewArgs.color,
                    withBackButton = webViewArgs.withBackButton
                )
            }
        )
        fragmentViewModel.reloadEvents().observe {
            reloadContent()
        }
        webViewModel.urlEvents().observe { url ->
            binding.webView.loadUrl(url)
        }
        // Bridge, JavaScript and client are set before loadInitialUrl so the first page already
        // loads with them.
        WebViewBridge.attach(binding.webView, webViewModel::finishFragment)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = createWebViewClient()
        loadInitialUrl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenState { WebViewState() }
    }

    override fun onDestroyView() {
        // Destroyed before super so the binding can still reach the WebView.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        binding.webView.onPause()
        // pauseTimers affects every WebView in the process, not only this one; onResume restores
        // the timers before resuming the view.
        binding.webView.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.resumeTimers()
        binding.webView.onResume()
    }

    companion object {
        fun createInstance(args: WebViewArgs): WebViewFragment {
            return WebViewFragment().apply {
                webViewArgs = args
            }
        }
    }

    // Subclasses return true for URLs they handle themselves instead of the web view.
    @Throws(MalformedURLException::class)
    open fun isHandledByApp(url: URL): Boolean {
        return false
    }
}
