/*
 * Defines every user and screen event that the settings screen can send to its view model as one
 * closed set of types. Most events carry no data and are singleton data objects. Three are data
 * classes because they carry a value: a permission flag, a store id, or an Int option type.
 */
package com.velvaren.syvazo.menu.settings.viewmodel

import com.velvaren.syvazo.domain.store.StoreId

/**
 * Sealed, so every implementation lives in this module and package. A `when` over it can then be
 * exhaustive without an else, and adding an entry forces each such `when` to handle it.
 */
sealed interface SettingsAction {
    data object OnBackClicked : SettingsAction

    data object OnEditAccountDataClicked : SettingsAction
    data object OnChangePasswordClicked : SettingsAction
    data object OnPrivacySettingsClicked : SettingsAction
    data object OnMarketingConsentsClicked : SettingsAction
    data object OnDeliveryAddressesClicked : SettingsAction

    data object OnVelvarenGoClicked : SettingsAction
    data object OnQuickReservationClicked : SettingsAction
    data object OnProtectionProgramClicked : SettingsAction
    data object OnMyPremiumClicked : SettingsAction

    data object OnWhatsAppClicked : SettingsAction
    data object OnContactUsClicked : SettingsAction
    data object OnChatBotClicked : SettingsAction

    data object OnAppThemeClicked : SettingsAction

    data object OnAppLikeClicked : SettingsAction
    data object OnAppDislikeClicked : SettingsAction
    data object OnAppDislikeContactUsClicked : SettingsAction
    data object OnReportAppErrorClicked : SettingsAction
    /**
     * Being a data class, two instances with the same Boolean are equal.
     */
    data class OnPushPermissionChange(val shouldShowRationale: Boolean) : SettingsAction

    data object OnLawInformationClicked : SettingsAction
    data object OnFrequentlyAskedQuestionsClicked : SettingsAction

    data object OnInvoicesClicked : SettingsAction
    data object OnPushNotificationsToggled : SettingsAction
    data object OnMyStoreClicked : SettingsAction
    /**
     * Equality and hashing go by storeId alone.
     */
    data class OnStoreSelected(val storeId: StoreId) : SettingsAction

    data object LogoutUser : SettingsAction

    data object SignOffClicked : SettingsAction

    /**
     * The Int is passed as-is and no range is checked here.
     */
    data class OnDarkModeOptionLabelUpdated(val type: Int) : SettingsAction

    data object OnScreenReturn : SettingsAction
}
