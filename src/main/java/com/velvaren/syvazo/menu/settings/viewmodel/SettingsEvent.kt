/*
 * Declares a closed set of event values, most carrying no data and a few carrying a payload such
 * as email parameters, a phone number, store data, privacy-settings arguments or a no-content
 * error. Because the interface is sealed, a `when` used as an expression over it must be
 * exhaustive, so adding a case forces each such `when` to handle it.
 */
package com.velvaren.syvazo.menu.settings.viewmodel

import com.velvaren.syvazo.common.navigation.params.EmailParams
import com.velvaren.syvazo.domain.error.NoContentError
import com.velvaren.syvazo.domain.mystore.MyStores
import com.velvaren.syvazo.feature.gdpr.settings.model.args.GdprPrivacySettingsArgs

sealed interface SettingsEvent {
    /**
     * Each data object is a single instance with a generated toString, so two emissions of the
     * same case compare equal.
     */
    data object OpenPushPermissionSystemSettings : SettingsEvent

    data object Invoices : SettingsEvent

    /**
     * Carries the same parameter type as ReportAppError; handlers tell the two apart by case, not
     * by payload.
     */
    data class SendEmail(
        val params: EmailParams,
    ) : SettingsEvent

    data class OpenWhatsApp(
        val phoneNumber: String,
    ) : SettingsEvent

    data object ContactUs : SettingsEvent

    data object ChatBot : SettingsEvent

    /**
     * Data class equality depends on the wrapped error, so two such events with equal errors
     * compare equal.
     */
    data class OpenGdprSettingsNoContentError(
        val error: NoContentError,
    ) : SettingsEvent

    data object RestartToHome : SettingsEvent

    data class OpenStoreChooser(
        val myStores: MyStores,
    ) : SettingsEvent

    data class OpenGdprPrivacySettings(
        val args: GdprPrivacySettingsArgs,
    ) : SettingsEvent

    data object MyPremium : SettingsEvent

    data object NavigateBack : SettingsEvent

    data object DeliveryAddresses : SettingsEvent

    data object EditAccountData : SettingsEvent

    data object MyAgreements : SettingsEvent

    data object ProtectionProgram : SettingsEvent

    data object QuickReservation : SettingsEvent

    data object VelvarenGo : SettingsEvent

    data object DisplaySignOffDialog : SettingsEvent

    data object LawInformation : SettingsEvent

    data object FrequentlyAskedQuestions : SettingsEvent

    data object ChangePassword : SettingsEvent

    data object AppTheme : SettingsEvent

    data object OpenApplicationInStore : SettingsEvent

    data object ChangeMyStoreError : SettingsEvent

    data object RequestPushPermission : SettingsEvent

    data object CheckPermissionRationale : SettingsEvent

    data class ReportAppError(
        val params: EmailParams,
    ) : SettingsEvent
}
