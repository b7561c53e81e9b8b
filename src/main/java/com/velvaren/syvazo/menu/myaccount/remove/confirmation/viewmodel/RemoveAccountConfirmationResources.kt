/*
 * Supplies strings, icons and colours for the removal confirmation flow. It offers Label and
 * resource-id getters for the view-model side, Context-resolved strings such as the retry label
 * and resend countdown, and the Texts object of composable lookups for use inside composition.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.menu.R
import org.koin.core.annotation.Factory

@Factory
class RemoveAccountConfirmationResources(private val context: Context) {

    /**
     * These getters build their value on each access rather than storing it; retryButtonText is
     * resolved through the Context each time.
     */
    val title: Label get() = Label.res(R.string.remove_account_confirmation_title_static)
    val subtitle: Label get() = Label.res(R.string.remove_account_confirmation_message_result_error_description)
    val iconResId: Int get() = R.drawable.ic_generic_error
    val colorResId: Int get() = R.color.error_red
    val retryButtonText: String get() = context.getString(R.string.remove_account_confirmation_button_retry)
    val errorLabel: Label get() = Label.res(R.string.remove_account_confirmation_error_loading_order_status)

    /**
     * Composable lookups, callable only from a composition, for labels the screen draws directly
     * instead of through the factory.
     */
    object Texts {
        @Composable fun title(): String = stringResource(R.string.remove_account_confirmation_title)
        @Composable fun subtitle(): String = stringResource(R.string.remove_account_confirmation_subtitle)
        @Composable fun retryButton(): String = stringResource(R.string.remove_account_confirmation_button_retry)
        @Composable fun confirmButton(): String = stringResource(R.string.remove_account_confirmation_button_confirm)
        @Composable fun cancelButton(): String = stringResource(R.string.remove_account_confirmation_button_cancel)
        @Composable fun resultConfirmButton(): String = stringResource(R.string.remove_account_confirmation_button_result_confirm)
        @Composable fun reasonError(): String = stringResource(R.string.remove_account_confirmation_error_reason)
        @Composable fun closeButton(): String = stringResource(R.string.remove_account_confirmation_button_close)
    }

    /**
     * Fills the resend template with the time text: 45 gives the seconds template with 45, 125
     * gives the minutes template with 2, and 119 gives 1 because the division truncates.
     */
    fun formatResendCountdown(seconds: Int): String =
        context.getString(R.string.remove_account_confirmation_button_resend_in, formatSecondsLeft(seconds))

    // Shows whole minutes from one minute up, seconds below that
    private fun formatSecondsLeft(seconds: Int): String =
        if (seconds >= 60) formatMinutes(seconds / 60) else formatSeconds(seconds)

    private fun formatMinutes(minutes: Int): String =
        context.getString(R.string.remove_account_confirmation_time_minutes_template, minutes)

    private fun formatSeconds(seconds: Int): String =
        context.getString(R.string.remove_account_confirmation_time_seconds_template, seconds)

    companion object
}
