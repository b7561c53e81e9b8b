/*
 * Builds the Result UI state for the account-removal outcome, either from an
 * AccountRemovalResponse or from local error resources. It then derives button variants from an
 * existing Result. The with* methods return a copy with only the content-status button's text or
 * state replaced, and they return the same Result when it has no button. Error text, icon and
 * colour come from RemoveAccountConfirmationResources, while the countdown label is formatted
 * there from a seconds value.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel

import com.velvaren.syvazo.domain.accountremoval.AccountRemovalResponse
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalStatus
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose.RemoveAccountConfirmationUiState
import com.velvaren.syvazo.ui.compose.button.ButtonUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusButtonUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusImageUiState
import com.velvaren.syvazo.ui.compose.status.state.ContentStatusUiState
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
class RemoveAccountConfirmationFactory(private val resources: RemoveAccountConfirmationResources) {

    /**
     * Copies the response status as is; the button exists only when the response carries a
     * retryButtonTitle, otherwise later with* calls change nothing.
     */
    fun createResult(response: AccountRemovalResponse): RemoveAccountConfirmationUiState.Result =
        RemoveAccountConfirmationUiState.Result(status = response.status, contentStatus = createContent(response))

    /**
     * Built wholly from local resources with ERROR status; the content has no button, so the retry
     * label goes in retryButtonText and the with* helpers return this result unchanged.
     */
    fun createErrorResult(): RemoveAccountConfirmationUiState.Result =
        RemoveAccountConfirmationUiState.Result(
            status = AccountRemovalStatus.ERROR,
            contentStatus = createErrorContent(),
            retryButtonText = resources.retryButtonText,
        )

    /**
     * Replaces both parts of the button: the label becomes the resend countdown text for
     * secondsLeft, and the state becomes disabled while counting.
     */
    fun withCountdownButton(result: RemoveAccountConfirmationUiState.Result, secondsLeft: Int): RemoveAccountConfirmationUiState.Result =
        result.withButtonText(resources.formatResendCountdown(secondsLeft), ButtonUiState.disabled)

    fun withEnabledButton(result: RemoveAccountConfirmationUiState.Result): RemoveAccountConfirmationUiState.Result =
        result.withButtonState(ButtonUiState.default)

    fun withEnabledButtonText(result: RemoveAccountConfirmationUiState.Result, buttonText: String): RemoveAccountConfirmationUiState.Result =
        result.withButtonText(buttonText, ButtonUiState.default)

    /**
     * Uses the processing state, unlike withCountdownButton, which uses disabled.
     */
    fun withDisabledButton(result: RemoveAccountConfirmationUiState.Result): RemoveAccountConfirmationUiState.Result =
        result.withButtonState(ButtonUiState.processing)

    private fun createContent(response: AccountRemovalResponse): ContentStatusUiState =
        ContentStatusUiState(
            image = ContentStatusImageUiState.Remote(response.content.imageUrl),
            title = MarkupTextUiState.fromMarkup(response.content.title.value),
            subtitle = MarkupTextUiState.fromMarkup(response.content.subtitle.value),
            button = createButton(response.content.retryButtonTitle),
        )

    private fun createErrorContent(): ContentStatusUiState =
        ContentStatusUiState(
            image = createErrorImage(),
            title = MarkupTextUiState.fromLabel(resources.title),
            subtitle = MarkupTextUiState.fromLabel(resources.subtitle),
            button = null,
        )

    private fun createErrorImage(): ContentStatusImageUiState =
        ContentStatusImageUiState.Resource(res = resources.iconResId, color = resources.colorResId)

    private fun createButton(title: String?): ContentStatusButtonUiState? =
        title?.let { ContentStatusButtonUiState(text = it, state = ButtonUiState.default) }

    /**
     * Shared by the with* methods: a Result whose content has no button is returned as the same
     * instance, so callers need not check first.
     */
    private fun RemoveAccountConfirmationUiState.Result.withButtonText(
        text: String,
        state: ButtonUiState,
    ): RemoveAccountConfirmationUiState.Result {
        val button = contentStatus.button ?: return this
        return copy(contentStatus = contentStatus.copy(button = button.copy(text = text, state = state)))
    }

    private fun RemoveAccountConfirmationUiState.Result.withButtonState(
        state: ButtonUiState,
    ): RemoveAccountConfirmationUiState.Result {
        val button = contentStatus.button ?: return this
        return copy(contentStatus = contentStatus.copy(button = button.copy(state = state)))
    }
}
