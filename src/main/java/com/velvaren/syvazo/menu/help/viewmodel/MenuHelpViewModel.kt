/*
 * Builds the help menu as a fixed list of labelled entries, each bound to a private handler that
 * opens a help page through the navigator. Most handlers pass their label's string resource and a
 * URL to openWebView, which turns them into WebViewArgs for a web view fragment. Two entries
 * differ: the virtual account entry goes through a generic WebDestination instead, and the
 * whistleblower entry records an analytics event and enables file picking. The only state is the
 * two injected dependencies and the menuItems array built at construction.
 */
package com.velvaren.syvazo.menu.help.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.destination.WebDestination
import com.velvaren.syvazo.menu.R
import com.velvaren.syvazo.platformanalytics.AccountAnalytics
import com.velvaren.syvazo.ui.menulist.view.MenuListItem

/**
 * accountAnalytics is used only by the whistleblower handler; appNavigator is the sole way every
 * entry leaves this screen.
 */
internal class MenuHelpViewModel(
    private val accountAnalytics: AccountAnalytics,
    private val appNavigator: AppNavigator
) : ViewModel() {

    /**
     * Initialised once during construction, so all readers share this one array; the entries hold
     * references bound to this instance, so invoking them later still goes through this view
     * model's navigator.
     */
    val menuItems = buildMenuItems()

    /**
     * Seventeen entries, each pairing a string resource with a bound handler reference; for the
     * openWebView-based handlers the same resource id also becomes the web view title, so label
     * and page title stay in step.
     */
    private fun buildMenuItems(): Array<MenuListItem> {
        return arrayOf(
            MenuListItem(R.string.returns, this::openReturnsUrl),
            MenuListItem(R.string.complaints, this::openComplaintsUrl),
            MenuListItem(R.string.delivery_tariff, this::openDeliveryTariffUrl),
            MenuListItem(R.string.delivery_agreements, this::openDeliveryAgreementsUrl),
            MenuListItem(R.string.payment_methods, this::openPaymentMethodsUrl),
            MenuListItem(R.string.store_list, this::openStoreListUrl),
            MenuListItem(R.string.products_availability, this::openProductsAvailabilityUrl),
            MenuListItem(R.string.coupons, this::openCouponsUrl),
            MenuListItem(R.string.delivery_points, this::openDeliveryPointsUrl),
            MenuListItem(R.string.order_canceling, this::openOrderCancelingUrl),
            MenuListItem(R.string.completion_time, this::openCompletionTimeUrl),
            MenuListItem(R.string.gift_card_payment, this::openGiftCardPaymentUrl),
            MenuListItem(R.string.gift_card_balance, this::openGiftCardBalanceUrl),
            MenuListItem(R.string.virtual_account, this::openVirtualAccountUrl),
            MenuListItem(R.string.subscription, this::openSubscriptionUrl),
            MenuListItem(R.string.marketplace, this::openMarketplaceUrl),
            MenuListItem(R.string.whistleblowers, this::openWhistleblowersForm)
        )
    }

    /**
     * Typical handler: passes its own menu label resource and a fixed URL carrying
     * webViewMode=true to openWebView.
     */
    private fun openReturnsUrl() {
        openWebView(R.string.returns, "https://www.shop.example/pomoc/zwrot-zakupionego-produktu/app?webViewMode=true")
    }

    private fun openComplaintsUrl() {
        openWebView(R.string.complaints, "https://www.shop.example/pomoc/zasady-skladania-reklamacji/app?webViewMode=true")
    }

    private fun openDeliveryTariffUrl() {
        openWebView(R.string.delivery_tariff, "https://www.shop.example/pomoc/cennik-dostaw/app?webViewMode=true")
    }

    private fun openDeliveryAgreementsUrl() {
        openWebView(R.string.delivery_agreements, "https://www.shop.example/pomoc/warunki-dostawy/app?webViewMode=true")
    }

    private fun openPaymentMethodsUrl() {
        openWebView(R.string.payment_methods, "https://www.shop.example/pomoc/formy-platnosci/app?webViewMode=true")
    }

    private fun openStoreListUrl() {
        openWebView(R.string.store_list, "https://www.shop.example/salony?webViewMode=true")
    }

    private fun openProductsAvailabilityUrl() {
        openWebView(R.string.products_availability, "https://www.shop.example/pomoc/dostepnosc-produktow/app?webViewMode=true")
    }

    private fun openCouponsUrl() {
        openWebView(R.string.coupons, "https://www.shop.example/pomoc/rabat/app?webViewMode=true")
    }

    private fun openDeliveryPointsUrl() {
        openWebView(R.string.delivery_points, "https://www.shop.example/pomoc/punkty-odbioru/app?webViewMode=true")
    }

    private fun openOrderCancelingUrl() {
        openWebView(R.string.order_canceling, "https://www.shop.example/pomoc/anulowanie-zamowienia/app?webViewMode=true")
    }

    private fun openCompletionTimeUrl() {
        openWebView(R.string.completion_time, "https://www.shop.example/pomoc/czas-realizacji-zamowien/app?webViewMode=true")
    }

    private fun openGiftCardPaymentUrl() {
        openWebView(R.string.gift_card_payment, "https://www.shop.example/kartyprezentowe/platnosci/app?webViewMode=true")
    }

    private fun openGiftCardBalanceUrl() {
        openWebView(R.string.gift_card_balance, "https://www.shop.example/kartyprezentowe/saldo/app?webViewMode=true")
    }

    /**
     * Unlike the other entries, this builds a WebDestination from a bare WebUrl and calls
     * openDestination, so no title label is supplied and the navigator alone decides how this page
     * is presented.
     */
    private fun openVirtualAccountUrl() {
        val destination = WebDestination(WebUrl("https://www.shop.example/kartyprezentowe/twojesrodki"))
        appNavigator.openDestination(destination)
    }

    private fun openSubscriptionUrl() {
        openWebView(R.string.subscription, "https://www.shop.example/pomoc/premium/app?webViewMode=true")
    }

    private fun openMarketplaceUrl() {
        openWebView(R.string.marketplace, "https://www.shop.example/pomoc/marketplace/app?webViewMode=true")
    }

    /**
     * Shared path for most entries: wraps the raw string in WebUrl and the resource id in a Label,
     * then hands both to the web view fragment. No analytics is recorded here.
     */
    private fun openWebView(titleResId: Int, url: String) {
        val webViewArgs = WebViewArgs(
            webUrl = WebUrl(url),
            titleLabel = Label.fromResource(titleResId)
        )
        appNavigator.openWebViewFragment(webViewArgs)
    }

    /**
     * The click is tracked before navigating, so the event is sent even if opening the page does
     * not complete.
     */
    private fun openWhistleblowersForm() {
        accountAnalytics.trackWhistleblowerFormClick()
        // This is the only entry that sets enableFilePicker, letting the form inside the web view
        // request files; its URL is used exactly as written.
        val webViewArgs = WebViewArgs(
            webUrl = WebUrl("https://www.shop.example/pomoc/formularz-dla-sygnalistow/app"),
            titleLabel = Label.fromResource(R.string.whistleblowers),
            enableFilePicker = true
        )
        appNavigator.openWebViewFragment(webViewArgs)
    }
}
