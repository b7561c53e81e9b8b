/*
 * Menu-screen navigation facade that routes each request to one of three collaborators:
 * AppNavigator for app destinations, SystemNavigator for system intents such as email, dialer, app
 * store and notification settings, and SelectStoreNavigator for the store picker. In-module
 * screens instead go through the inherited navigateTo, usually after withParams has been given an
 * unchanged copy of the current navigation params. Every method just forwards its arguments and
 * returns what the underlying call returns, so no state is kept here beyond the injected
 * navigators.
 */
package com.velvaren.syvazo.menu

import com.velvaren.syvazo.address.delivery.list.view.BrowseDeliveryAddressesArgs
import com.velvaren.syvazo.address.invoice.list.view.BrowseInvoicesArgs
import com.velvaren.syvazo.address.pager.view.DeliveryAddressPagerArgs
import com.velvaren.syvazo.address.pager.view.DeliveryAddressesPagerFragment
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.domain.address.AddressOpenSource
import com.velvaren.syvazo.domain.WebUrl
import com.velvaren.syvazo.domain.destination.CCInfoDestination
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.WebDestination
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.domain.securedweb.SecuredWebSiteUrl
import com.velvaren.syvazo.feature.gdpr.settings.GdprPrivacySettingsFragment
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs
import com.velvaren.syvazo.menu.help.view.MenuHelpFragment
import com.velvaren.syvazo.menu.myaccount.remove.view.RemoveAccountFragment
import com.velvaren.syvazo.menu.regulations.view.MenuRegulationsFragment
import com.velvaren.syvazo.menu.store.SelectStoreNavigator
import com.velvaren.syvazo.menu.store.map.view.MapStoreChooserArgs
import com.velvaren.syvazo.menu.store.map.view.MapStoreChooserFragment

/**
 * activityNavigator is only handed to the CustomizableNavigator superclass and is not kept as a
 * property here.
 */
class ModuleNavigator(
    private val appNavigator: AppNavigator,
    private val selectStoreNavigator: SelectStoreNavigator,
    private val systemNavigator: SystemNavigator,
    activityNavigator: PanelActivityNavigator
) : CustomizableNavigator(activityNavigator) {

    /**
     * Navigates without a preceding withParams step, unlike openHelp, openRegulations and the
     * address, GDPR and map-store screens.
     */
    fun openRemoveAccount() = navigateTo(RemoveAccountFragment())

    /**
     * Always opens in a new activity, whereas openCcInfo and openVelvarenGoWebsite use AppNavigator's
     * default.
     */
    fun openDestination(destination: Destination) =
        appNavigator.openDestination(destination, openInCurrentActivity = false)

    /**
     * Same route as showError; both pass the error unchanged to openAppError.
     */
    fun showAppError(appError: AppError) = appNavigator.openAppError(appError)

    fun showError(error: AppError) = appNavigator.openAppError(error)

    // Navigates with an unchanged copy of the current navigation params
    fun openHelp() = withParams { it.copy() }
        .navigateTo(MenuHelpFragment())

    fun openRegulations() = withParams { it.copy() }
        .navigateTo(MenuRegulationsFragment())

    /**
     * Passes no openInCurrentActivity argument, so the activity choice is left to AppNavigator.
     */
    fun openCcInfo() = appNavigator.openDestination(CCInfoDestination)

    /**
     * The category string is forwarded unchanged to the contact-with-us form.
     */
    fun openCategory(category: String) = appNavigator.openContactWithUsForm(category)

    fun sendEmail(emailParams: EmailParams) = systemNavigator.sendEmail(emailParams)

    fun callPhoneNumber(phoneNumber: String) = systemNavigator.openPhoneDialer(phoneNumber)

    /**
     * Despite the name, this opens the email settings screen.
     */
    fun openAccountSettings() = appNavigator.openEmailSettings()

    /** The route that the settings' chatbot row takes: the chatbot, which openVoucher opens. */
    fun openNotificationSettings() = appNavigator.openVoucher()

    /**
     * Opens the system notification settings through SystemNavigator, which differs from
     * openNotificationSettings above.
     */
    fun openSystemSettings() = systemNavigator.openNotificationSettings()

    /**
     * The caller decides whether the secured web view gets a new activity; the flag is forwarded
     * unchanged.
     */
    fun openSecuredWebSite(
        url: SecuredWebSiteUrl,
        title: Label,
        withNewActivity: Boolean
    ) = appNavigator.openSecuredWebViewFragment(url, title, withNewActivity = withNewActivity)

    fun openAppStore() = systemNavigator.openAppStore()

    /**
     * Opens the protection-program screen with the flag set to true.
     */
    fun openLoginScreen() = appNavigator.openProtectionProgram(true)

    fun openMainScreen() = appNavigator.openHome()

    /** Ends the current flow: home, with the screens behind it cleared (after a sign-out, say). */
    fun closeFlow() = appNavigator.openHome(clearBackStack = true)

    fun openCheckout() = appNavigator.openCheckout()

    fun openLanding() = appNavigator.openLanding()

    fun openWishList() = appNavigator.openWishlist()

    /**
     * Routes to AppNavigator's my-account screen.
     */
    fun openSettingsHome() = appNavigator.openMyAccount()

    /**
     * Wraps a fixed web URL in a WebDestination and opens it with AppNavigator's default activity
     * behaviour.
     */
    fun openVelvarenGoWebsite() =
        appNavigator.openDestination(WebDestination(WebUrl("https://app-link.example/download")))

    fun openGdprPrivacySettings(args: GdprPrivacySettingsArgs) = withParams { it.copy() }
        .navigateTo(GdprPrivacySettingsFragment.newInstance(args))

    /**
     * Invoice and delivery addresses share DeliveryAddressesPagerFragment; only the args subtype
     * differs, here InvoiceUserAddressesArgs with BrowseInvoicesArgs.
     */
    fun openInvoiceAddresses() = withParams { it.copy() }
        .navigateTo(
            DeliveryAddressesPagerFragment.newInstance(
                DeliveryAddressPagerArgs.InvoiceUserAddressesArgs(
                    BrowseInvoicesArgs,
                    AddressOpenSource.ACCOUNT
                )
            )
        )

    /**
     * Domestic delivery variant of the same pager, both tagged as opened from the ACCOUNT source.
     */
    fun openDeliveryAddresses() = withParams { it.copy() }
        .navigateTo(
            DeliveryAddressesPagerFragment.newInstance(
                DeliveryAddressPagerArgs.DomesticUserAddressesArgs(
                    BrowseDeliveryAddressesArgs,
                    AddressOpenSource.ACCOUNT
                )
            )
        )

    fun openMapStoreChooser(args: MapStoreChooserArgs) =
        withParams { it.copy() }.navigateTo(MapStoreChooserFragment.newInstance(args))

    /**
     * Unpacks MyStores into its store list and currently selected store for the select-store
     * navigator.
     */
    fun showMyStores(myStores: MyStores) =
        selectStoreNavigator.openMyStoreChooser(myStores.stores, myStores.selectedStore)
}
