/*
 * Hosts the settings screen as a Compose view and turns the view model's one-off events into
 * navigation calls, bottom sheets, a sign-off dialog and a notification permission request. User
 * input goes the other way as SettingsAction values passed to settingsViewModel.onAction,
 * including results from the store chooser, the dark mode sheet and the dialog. The view model
 * observes the fragment lifecycle, while its event flow is collected only while the view is at
 * least STARTED. The dark mode listener and event collection are both set up in onViewCreated and
 * are bound to the view's lifecycle.
 */
package com.velvaren.syvazo.menu.settings.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.darkmode.AppDarkModeResolver
import com.velvaren.syvazo.common.dialog.VelvarenMaterialDialog
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.HiddenToolbarPanelController
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.securedweb.MyAccountPremiumSecuredWebSiteUrl
import com.velvaren.syvazo.domain.securedweb.UserConsentsSecuredWebSiteUrl
import com.velvaren.syvazo.menu.ModuleNavigator
import com.velvaren.syvazo.menu.appsettings.darkmode.AppDarkModeChooserSheet
import com.velvaren.syvazo.menu.contactus.view.ContactUsCategoriesBottomSheet
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAction
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsEvent
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsViewModel
import com.velvaren.syvazo.parcelabledomain.store.PCLStoreId
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.launch
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeThemedView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.ref.WeakReference

class SettingsFragment : ContentFragment() {

    private val settingsViewModel: SettingsViewModel by viewModel()

    private val moduleNavigator: ModuleNavigator by inject()
    private val settingsResources: SettingsResources by inject()
    /**
     * Koin receives this fragment through parametersOf, so the manager it builds is tied to this
     * fragment instance; it is resolved lazily on first use.
     */
    private val permissionManager: PermissionManager by inject { parametersOf(this) }
    private val darkModeResolver: AppDarkModeResolver by inject()

    /**
     * Registration happens as a property initializer because AndroidX requires
     * registerForActivityResult to be called before the fragment is created; registering when the
     * event arrives would throw.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The controller is given as a lambda and a new HiddenToolbarPanelController is supplied
        // on every onCreate, including after recreation from saved state.
        setPanelController {
            HiddenToolbarPanelController()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = requireContext().lifecycleComposeThemedView {
        BuildComposable()
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // The view model observes the fragment's own lifecycle, not viewLifecycleOwner's, so it
        // receives fragment-level callbacks rather than view ones.
        lifecycle.addObserver(settingsViewModel)
        registerDarkModeResultListener()

        // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
        // again on return, so no navigation or dialog is triggered while the screen is in the
        // background.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                settingsViewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    override fun onFragmentResult(result: FragmentResult) {
        super.onFragmentResult(result)

        // Request codes are matched as plain strings; any other code is ignored once the base
        // class has handled the result.
        when (result.requestCode) {
            "PROVIDE_STORE" -> {
                // BundleCompat picks the typed getParcelable on newer platforms and the older call
                // otherwise, and returns null when the key is missing or holds another type.
                val selectedStore = BundleCompat.getParcelable(
                    result.data,
                    "STORE_SELECTED_BY_USER",
                    PCLStoreId::class.java
                )
                // A null from the bundle or from toStoreId skips the action, so nothing reaches
                // the view model without a store.
                selectedStore?.toStoreId()?.let { store ->
                    settingsViewModel.onAction(SettingsAction.OnStoreSelected(store))
                }
            }

            "DEFAULT" -> settingsViewModel.onAction(SettingsAction.OnScreenReturn)
        }
    }

    @Composable
    private fun BuildComposable() = SettingsScreen()

    private fun registerDarkModeResultListener() {
        // Only results set on the child fragment manager under this key arrive here, and passing
        // viewLifecycleOwner removes the listener when the view is destroyed.
        childFragmentManager.setFragmentResultListener(
            "CHANGE_APP_DARK_MODE_KEY",
            viewLifecycleOwner
        ) { _, result -> applyDarkModeOption(result) }
    }

    private fun applyDarkModeOption(result: Bundle) {
        // getInt returns 0 when the key is absent, so a result without an option is reported as
        // option 0.
        val option = result.getInt("APP_DARK_MODE_OPTION")
        settingsViewModel.onAction(SettingsAction.OnDarkModeOptionLabelUpdated(option))

        // The label is updated first, then the configured mode is applied and the theme is applied
        // to the host; the cast throws ClassCastException if the activity is not a PanelActivity.
        darkModeResolver.applyConfiguredMode()
        darkModeResolver.applyTheme(WeakReference(requireActivity() as PanelActivity))
    }

    private fun onPermissionResult(isGranted: Boolean) {}

    private fun onEvent(event: SettingsEvent) {
        // CheckPermissionRationale is a round trip: the fragment asks the permission manager and
        // sends the answer back as OnPushPermissionChange, because only the fragment can query the
        // rationale.
        when (event) {
            is SettingsEvent.AppTheme -> showBottomSheet(AppDarkModeChooserSheet.newInstance())
            is SettingsEvent.ChangePassword -> moduleNavigator.openSettingsHome()
            is SettingsEvent.CheckPermissionRationale -> settingsViewModel.onAction(
                SettingsAction.OnPushPermissionChange(permissionManager.shouldShowNotificationRationale())
            )

            is SettingsEvent.ChangeMyStoreError -> moduleNavigator.showAppError(NoContentError(Throwable()))
            is SettingsEvent.ChatBot -> moduleNavigator.openNotificationSettings()
            is SettingsEvent.ContactUs -> showBottomSheet(ContactUsCategoriesBottomSheet())
            is SettingsEvent.DeliveryAddresses -> moduleNavigator.openDeliveryAddresses()
            is SettingsEvent.OpenPushPermissionSystemSettings -> moduleNavigator.openSystemSettings()
            is SettingsEvent.EditAccountData -> moduleNavigator.openCheckout()
            is SettingsEvent.VelvarenGo -> moduleNavigator.openVelvarenGoWebsite()
            is SettingsEvent.FrequentlyAskedQuestions -> moduleNavigator.openHelp()
            is SettingsEvent.Invoices -> moduleNavigator.openInvoiceAddresses()
            is SettingsEvent.LawInformation -> moduleNavigator.openRegulations()
            is SettingsEvent.MyAgreements -> moduleNavigator.openSecuredWebSite(
                UserConsentsSecuredWebSiteUrl,
                settingsResources.subscriptionLabel,
                true
            )

            is SettingsEvent.MyPremium -> moduleNavigator.openSecuredWebSite(
                MyAccountPremiumSecuredWebSiteUrl,
                settingsResources.cancelLabel,
                true
            )

            is SettingsEvent.NavigateBack -> moduleNavigator.openMainScreen()
            is SettingsEvent.OpenStoreChooser -> moduleNavigator.showMyStores(event.myStores)
            is SettingsEvent.ProtectionProgram -> moduleNavigator.openLoginScreen()
            is SettingsEvent.OpenApplicationInStore -> moduleNavigator.openAppStore()
            is SettingsEvent.QuickReservation -> moduleNavigator.openCcInfo()
            is SettingsEvent.ReportAppError -> moduleNavigator.sendEmail(event.params)
            is SettingsEvent.RequestPushPermission -> requestNotificationPermission()
            is SettingsEvent.RestartToHome -> moduleNavigator.closeFlow()
            is SettingsEvent.SendEmail -> moduleNavigator.sendEmail(event.params)
            is SettingsEvent.OpenWhatsApp -> moduleNavigator.callPhoneNumber(event.phoneNumber)
            is SettingsEvent.DisplaySignOffDialog -> showSignOffDialog()
            is SettingsEvent.OpenGdprPrivacySettings -> moduleNavigator.openGdprPrivacySettings(event.args)
            is SettingsEvent.OpenGdprSettingsNoContentError -> moduleNavigator.showError(event.error)
        }
    }

    private fun requestNotificationPermission() {
        // Below API 33 (TIRAMISU) nothing is requested and onPermissionResult is never called,
        // since the runtime notification permission exists only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Permission.NOTIFICATION)
        }
    }

    private fun showSignOffDialog() {
        // Only the negative button leads to logout by sending LogoutUser; the handler passed for
        // the positive button has no effect.
        VelvarenMaterialDialog.Builder(requireContext())
            .setContent(settingsResources.rateLabel)
            .useDefaultPositiveButton()
            .setNegativeButton(settingsResources.aboutLabel) { logoutUser() }
            .setPositiveButton(settingsResources.hintLabel) { doNothing() }
            .show()
    }

    private fun logoutUser() {
        // Logout is carried out entirely by the view model; the fragment only forwards the action.
        settingsViewModel.onAction(SettingsAction.LogoutUser)
    }

    private fun doNothing() = Unit
}
