/*
 * Exposes a fixed array of three menu entries, each of which builds web view arguments that pair a
 * fixed web address with a title label and passes them to the app navigator, which opens a web
 * view fragment. The three open methods differ only in address and title resource, and each one
 * calls the navigator once.
 */
package com.velvaren.syvazo.menu.regulations.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.ui.menulist.view.MenuListItem

class MenuRegulationsViewModel(private val appNavigator: AppNavigator) : AutoDisposableViewModel() {

    /**
     * Each entry's label resource is the same one its open method uses for the web view title, so
     * the menu text and the screen title match. Entries keep the array's order.
     */
    val menuItems = arrayOf(
        MenuListItem(R.string.V) { openTermsOfUseUrl() },
        MenuListItem(R.string.L) { openPrivacyPolicyUrl() },
        MenuListItem(R.string.W) { openTermsOfUseCollectionUrl() }
    )

    fun openPrivacyPolicyUrl() {
        val args = WebViewArgs(
            webUrl = WebUrl("https://www.velvaren.com/polityka-prywatnosci/app"),
            titleLabel = Label.fromResource(R.string.L)
        )
        appNavigator.openWebViewFragment(args)
    }

    fun openTermsOfUseCollectionUrl() {
        val args = WebViewArgs(
            webUrl = WebUrl("https://www.velvaren.com/regulaminy-empiku/app?webViewMode=true"),
            titleLabel = Label.fromResource(R.string.W)
        )
        appNavigator.openWebViewFragment(args)
    }

    fun openTermsOfUseUrl() {
        val args = WebViewArgs(
            webUrl = WebUrl("https://www.velvaren.com/regulamin/app"),
            titleLabel = Label.fromResource(R.string.V)
        )
        appNavigator.openWebViewFragment(args)
    }
}
