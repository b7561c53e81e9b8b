/*
 * Declares the Koin dependency graph for the menu screens: settings, store selection, contact
 * categories and the account-removal flow. One lazily created repository is shared by every
 * account-removal use case. Every other class is a factory, built fresh on each resolution, and
 * the view models sit at the top of the graph. Resolving a view model pulls its whole chain on
 * demand; for example, SettingsViewModel pulls SettingsFactories, then the UI-state factory, then
 * the sections factory, then each section factory. Types such as AccountNetwork, Context,
 * UserStateHolder, the analytics classes and the screen args must come from some module loaded
 * into the same Koin context, or resolution throws when that chain is first requested.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.menu.MenuModule
import com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesResource
import com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesViewModel
import com.velvaren.syvazo.menu.myaccount.remove.automatic.usecase.RequestAutomaticAccountRemoval
import com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalFactory
import com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalResources
import com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalViewModel
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.ObserveResendCountdown
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.RemoveAccountConfirmationUseCases
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.RequestAccountRemoval
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.ResendAccountRemovalEmail
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationFactory
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationResources
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationViewModel
import com.velvaren.syvazo.menu.myaccount.remove.model.RemoveAccountRepository
import com.velvaren.syvazo.menu.myaccount.remove.usecase.RemoveAccountUseCases
import com.velvaren.syvazo.menu.myaccount.remove.usecase.RetrieveAccountRemovalDetails
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountResources
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountUiStateFactory
import com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountViewModel
import com.velvaren.syvazo.menu.settings.model.MyStoreStateHolder
import com.velvaren.syvazo.menu.settings.usecase.IsWhatsAppVisible
import com.velvaren.syvazo.menu.settings.usecase.RetrieveWhatsAppNumber
import com.velvaren.syvazo.menu.settings.usecase.SettingsUseCases
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsAnalytics
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources
import com.velvaren.syvazo.menu.settings.viewmodel.SettingsViewModel
import com.velvaren.syvazo.menu.settings.viewmodel.factory.ReportAppErrorEmailParamsFactory
import com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsFactories
import com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsHelpCenterSectionFactory
import com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsMoreInfoSectionFactory
import com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsMyStoreUiStateFactory
import com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsPreferencesSectionFactory
import com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsProfileSectionFactory
import com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsSectionsFactory
import com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsUiStateFactory
import com.velvaren.syvazo.menu.store.mystore.viewmodel.MyStoreUseCases
import com.velvaren.syvazo.menu.store.mystore.viewmodel.MyStoreViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The body is a getter, not a stored value, so each read runs the module builder again and returns
 * a new Module with the same definitions.
 */
public val com_velvaren_syvazo_menu_MenuModule: Module
  get() = module {
  // Only definition declared as single: one instance per Koin context, created on first resolution
  // because createdAtStart is false, not when modules load. RequestAutomaticAccountRemoval,
  // RequestAccountRemoval, ResendAccountRemovalEmail and RetrieveAccountRemovalDetails all receive
  // this same object, so any state it keeps is shared across the three removal screens.
  single<com.velvaren.syvazo.menu.myaccount.remove.model.RemoveAccountRepository>(createdAtStart = false) {
      RemoveAccountRepository(get<com.velvaren.syvazo.network.network.AccountNetwork>())
  }
  // Context is resolved by type from the container like any other dependency, so a Context
  // definition must be present when this resource is first requested.
  factory<com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesResource>() {
      ContactUsCategoriesResource(get<android.content.Context>())
  }
  factory<com.velvaren.syvazo.menu.myaccount.remove.automatic.usecase.RequestAutomaticAccountRemoval>() {
      RequestAutomaticAccountRemoval(get<com.velvaren.syvazo.menu.myaccount.remove.model.RemoveAccountRepository>())
  }
  // Being a factory, this builder receives its own AutomaticAccountRemovalResources, a different
  // instance from the one handed straight to AutomaticAccountRemovalViewModel.
  factory<com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalFactory>() {
      AutomaticAccountRemovalFactory(get<com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalResources>())
  }
  factory<com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalResources>() {
      AutomaticAccountRemovalResources(get<android.content.Context>())
  }
  // Takes no dependencies; because it is a factory, each RemoveAccountConfirmationUseCases gets
  // its own instance, so countdown state is never shared between two confirmation view models.
  factory<com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.ObserveResendCountdown>() {
      ObserveResendCountdown()
  }
  // Koin matches arguments by type, but they are passed positionally, so their order here must
  // follow the constructor's parameter order. The three use cases have distinct types, and a
  // reordered constructor needs the same reorder here.
  factory<com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.RemoveAccountConfirmationUseCases>() {
      RemoveAccountConfirmationUseCases(get<com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.RequestAccountRemoval>(), get<com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.ResendAccountRemovalEmail>(), get<com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.ObserveResendCountdown>())
  }
  factory<com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.RequestAccountRemoval>() {
      RequestAccountRemoval(get<com.velvaren.syvazo.menu.myaccount.remove.model.RemoveAccountRepository>())
  }
  factory<com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.ResendAccountRemovalEmail>() {
      ResendAccountRemovalEmail(get<com.velvaren.syvazo.menu.myaccount.remove.model.RemoveAccountRepository>())
  }
  // As with the automatic flow, the confirmation builder and the confirmation view model do not
  // share a resources object.
  factory<com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationFactory>() {
      RemoveAccountConfirmationFactory(get<com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationResources>())
  }
  factory<com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationResources>() {
      RemoveAccountConfirmationResources(get<android.content.Context>())
  }
  factory<com.velvaren.syvazo.menu.myaccount.remove.usecase.RemoveAccountUseCases>() {
      RemoveAccountUseCases(get<com.velvaren.syvazo.menu.myaccount.remove.usecase.RetrieveAccountRemovalDetails>())
  }
  factory<com.velvaren.syvazo.menu.myaccount.remove.usecase.RetrieveAccountRemovalDetails>() {
      RetrieveAccountRemovalDetails(get<com.velvaren.syvazo.menu.myaccount.remove.model.RemoveAccountRepository>())
  }
  // Neither the removal resources nor the removal UI-state builder takes dependencies, so they
  // need nothing from other modules.
  factory<com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountResources>() {
      RemoveAccountResources()
  }
  factory<com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountUiStateFactory>() {
      RemoveAccountUiStateFactory()
  }
  // A new wrapper is made per request around MyStoreSyncResultHolder; whether the wrapped holder
  // is shared depends on its own definition's scope.
  factory<com.velvaren.syvazo.menu.settings.model.MyStoreStateHolder>() {
      MyStoreStateHolder(get<com.velvaren.syvazo.user.store.sync.MyStoreSyncResultHolder>())
  }
  // This use case and RetrieveWhatsAppNumber below both read RemoteConfigDataHolder; the
  // help-center section uses the visibility check, while SettingsUseCases carries the number.
  factory<com.velvaren.syvazo.menu.settings.usecase.IsWhatsAppVisible>() {
      IsWhatsAppVisible(get<com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder>())
  }
  factory<com.velvaren.syvazo.menu.settings.usecase.RetrieveWhatsAppNumber>() {
      RetrieveWhatsAppNumber(get<com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder>())
  }
  // Groups store switching, the WhatsApp number, sign-out and push-token unregistration behind one
  // object, so SettingsViewModel takes a single use-case argument.
  factory<com.velvaren.syvazo.menu.settings.usecase.SettingsUseCases>() {
      SettingsUseCases(get<com.velvaren.syvazo.menu.store.mystore.viewmodel.MyStoreUseCases>(), get<com.velvaren.syvazo.menu.settings.usecase.RetrieveWhatsAppNumber>(), get<com.velvaren.syvazo.auth.SignOutUser>(), get<com.velvaren.syvazo.messaging.mcc.UnRegisterMccPushToken>())
  }
  // Gathers seven analytics trackers into one object; each must be resolvable, or creating
  // SettingsViewModel fails.
  factory<com.velvaren.syvazo.menu.settings.viewmodel.SettingsAnalytics>() {
      SettingsAnalytics(get<com.velvaren.syvazo.platformanalytics.AppAnalytics>(), get<com.velvaren.syvazo.platformanalytics.AccountAnalytics>(), get<com.velvaren.syvazo.platformanalytics.GdprAnalytics>(), get<com.velvaren.syvazo.platformanalytics.ProtectionProgramAnalytics>(), get<com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics>(), get<com.velvaren.syvazo.platformanalytics.StoreAnalytics>(), get<com.velvaren.syvazo.platformanalytics.CCAnalytics>())
  }
  // Because this is a factory, one SettingsViewModel resolution builds nine SettingsResources: one
  // for the view model, four for the profile, preferences, help-center and more-info sections, one
  // for SettingsUiStateFactory, one for ReportAppErrorEmailParamsFactory, and two for the two
  // SettingsMyStoreUiStateFactory instances.
  factory<com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources>() {
      SettingsResources(get<android.content.Context>(), get<com.velvaren.syvazo.common.AppInfoProvider>())
  }
  factory<com.velvaren.syvazo.menu.settings.viewmodel.factory.ReportAppErrorEmailParamsFactory>() {
      ReportAppErrorEmailParamsFactory(get<com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources>())
  }
  // SettingsFactories gets its own SettingsMyStoreUiStateFactory, and SettingsUiStateFactory
  // resolves a second, separate one, so the two never share state.
  factory<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsFactories>() {
      SettingsFactories(get<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsUiStateFactory>(), get<com.velvaren.syvazo.menu.settings.viewmodel.factory.ReportAppErrorEmailParamsFactory>(), get<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsMyStoreUiStateFactory>())
  }
  // The help-center section depends on the remote-config visibility check, so the WhatsApp entry's
  // presence follows RemoteConfigDataHolder.
  factory<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsHelpCenterSectionFactory>() {
      SettingsHelpCenterSectionFactory(get<com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources>(), get<com.velvaren.syvazo.menu.settings.usecase.IsWhatsAppVisible>())
  }
  factory<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsMoreInfoSectionFactory>() {
      SettingsMoreInfoSectionFactory(get<com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources>())
  }
  factory<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsMyStoreUiStateFactory>() {
      SettingsMyStoreUiStateFactory(get<com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources>())
  }
  factory<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsPreferencesSectionFactory>() {
      // Mixes device capabilities, night-mode support, the stored night-mode choice and
      // notification state; AndroidPlatformNotifications is also passed on its own to
      // SettingsViewModel.
      SettingsPreferencesSectionFactory(get<com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice>(), get<com.velvaren.syvazo.androidplatformdevice.darkmode.NightModeOptionSupported>(), get<com.velvaren.syvazo.common.darkmode.NightModeUserPreference>(), get<com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications>(), get<com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources>())
  }
  factory<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsProfileSectionFactory>() {
      SettingsProfileSectionFactory(get<com.velvaren.syvazo.userstate.UserStateHolder>(), get<com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources>())
  }
  // This builder and SettingsUiStateFactory each ask for UserStateHolder; they see the same object
  // only if that type is declared as a single elsewhere.
  factory<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsSectionsFactory>() {
      SettingsSectionsFactory(get<com.velvaren.syvazo.userstate.UserStateHolder>(), get<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsProfileSectionFactory>(), get<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsPreferencesSectionFactory>(), get<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsHelpCenterSectionFactory>(), get<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsMoreInfoSectionFactory>())
  }
  factory<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsUiStateFactory>() {
      SettingsUiStateFactory(get<com.velvaren.syvazo.userstate.UserStateHolder>(), get<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsSectionsFactory>(), get<com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources>(), get<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsMyStoreUiStateFactory>())
  }
  factory<com.velvaren.syvazo.menu.store.mystore.viewmodel.MyStoreUseCases>() {
      MyStoreUseCases(get<com.velvaren.syvazo.user.store.mystore.ChangeMyStore>(), get<com.velvaren.syvazo.user.store.mystore.LoadMyStores>())
  }
  // The viewModel definition ties each instance to the requesting ViewModelStoreOwner, so it
  // survives configuration changes instead of being rebuilt like the factories above.
  viewModel<com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesViewModel>() {
      ContactUsCategoriesViewModel(get<com.velvaren.syvazo.menu.contactus.viewmodel.ContactUsCategoriesResource>(), get<com.velvaren.syvazo.platformanalytics.AccountAnalytics>())
  }
  // The args type is resolved by type like every other argument, so it must be resolvable when
  // this view model is created. SignOutUser is resolved here and again inside SettingsUseCases.
  viewModel<com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalViewModel>() {
      AutomaticAccountRemovalViewModel(get<com.velvaren.syvazo.menu.myaccount.remove.automatic.view.AutomaticAccountRemovalArgs>(), get<com.velvaren.syvazo.menu.myaccount.remove.automatic.usecase.RequestAutomaticAccountRemoval>(), get<com.velvaren.syvazo.auth.SignOutUser>(), get<com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalFactory>(), get<com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel.AutomaticAccountRemovalResources>())
  }
  viewModel<com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationViewModel>() {
      // The args, the bundled confirmation use cases and the builder are resolved by type, and the
      // bundle carries its own countdown observer.
      RemoveAccountConfirmationViewModel(get<com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.RemoveAccountConfirmationArgs>(), get<com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.RemoveAccountConfirmationUseCases>(), get<com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel.RemoveAccountConfirmationFactory>())
  }
  // Only the details use case reaches the shared repository; the UI-state builder takes no
  // dependencies.
  viewModel<com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountViewModel>() {
      RemoveAccountViewModel(get<com.velvaren.syvazo.menu.myaccount.remove.usecase.RemoveAccountUseCases>(), get<com.velvaren.syvazo.menu.myaccount.remove.viewmodel.RemoveAccountUiStateFactory>())
  }
  // Takes nine dependencies; resolving it builds the full settings chain described for
  // SettingsResources, plus the GDPR facade, bottom-bar status changer and the VelraTorWrapper.
  viewModel<com.velvaren.syvazo.menu.settings.viewmodel.SettingsViewModel>() {
      SettingsViewModel(get<com.velvaren.syvazo.menu.settings.viewmodel.SettingsAnalytics>(), get<com.velvaren.syvazo.common.bottombar.BottomBarMenuItemStatusChanger>(), get<com.velvaren.syvazo.menu.settings.viewmodel.factory.SettingsFactories>(), get<com.velvaren.syvazo.menu.settings.model.MyStoreStateHolder>(), get<com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications>(), get<com.velvaren.syvazo.menu.settings.viewmodel.SettingsResources>(), get<com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade>(), get<com.velvaren.syvazo.velrator.VelraTorWrapper>(), get<com.velvaren.syvazo.menu.settings.usecase.SettingsUseCases>())
  }
  viewModel<com.velvaren.syvazo.menu.store.mystore.viewmodel.MyStoreViewModel>() {
      // Receives MyStoreSyncResultHolder directly, whereas SettingsViewModel reaches the same type
      // only through the MyStoreStateHolder wrapper.
      MyStoreViewModel(get<com.velvaren.syvazo.platformanalytics.StoreAnalytics>(), get<com.velvaren.syvazo.menu.ModuleNavigator>(), get<com.velvaren.syvazo.menu.store.mystore.viewmodel.MyStoreUseCases>(), get<com.velvaren.syvazo.user.store.sync.MyStoreSyncResultHolder>())
  }
}

/**
 * The MenuModule receiver is not used, so every MenuModule value yields an equivalent module, and
 * each read builds a new one through the getter above.
 */
public val MenuModule.module: Module
  get() = com_velvaren_syvazo_menu_MenuModule
