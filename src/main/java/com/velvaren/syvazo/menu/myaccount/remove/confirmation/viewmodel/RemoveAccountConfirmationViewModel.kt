/*
 * Drives the account-removal confirmation screen, whose state starts as the reason list built from
 * the navigation arguments. dispatch routes each user action to a state extension, a removal or
 * resend request, or a one-shot event. Removal and resend results arrive as Resource flows
 * collected in viewModelScope and are folded into the same state flow that the UI observes
 * read-only. The resend countdown shares that flow and scope, so it can write the state while it
 * runs. Properties initialise in declaration order, so reasonsState must come before the fields
 * that read it.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel

import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalResponse
import com.velvaren.syvazo.domain.accountremoval.ResendAccountRemovalEmailResult
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.RemoveAccountConfirmationUseCases
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.usecase.StartResendCountdown
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.RemoveAccountConfirmationArgs
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose.RemoveAccountConfirmationUiState
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose.RemoveAccountReasonItemUiState
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.parcelabledomain.PCLAccountRemovalReason

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class RemoveAccountConfirmationViewModel(
    private val args: RemoveAccountConfirmationArgs,
    private val useCases: RemoveAccountConfirmationUseCases,
    private val factory: RemoveAccountConfirmationFactory,
) : MviViewModel<RemoveAccountConfirmationEvent>() {

    /**
     * Every reason starts unchecked, so selectedReasonIds begins as an empty list until the first
     * confirm that has a selection.
     */
    private val reasonsState = MutableStateFlow<RemoveAccountConfirmationUiState>(
        value = RemoveAccountConfirmationUiState.Reasons(
            reasons = args.reasons.map(::createReasonItem),
        ),
    )

    val state: StateFlow<RemoveAccountConfirmationUiState> = reasonsState.asStateFlow()

    /**
     * Reasons chosen on the last confirm, kept so a retry from the result screen sends them again.
     */
    private var selectedReasonIds = reasonsState.getSelectedReasonTitles()

    private val resendCountdown = StartResendCountdown(
        observeResendCountdown = useCases.observeResendCountdown,
        factory = factory,
        state = reasonsState,
        scope = viewModelScope,
    )

    // region user actions

    fun dispatch(action: RemoveAccountConfirmationAction) {
        when (action) {
            is RemoveAccountConfirmationAction.OnReasonClick -> {
                reasonsState.toggleReason(action.reasonId)
            }

            RemoveAccountConfirmationAction.OnConfirmClick -> {
                onConfirmClick()
            }

            RemoveAccountConfirmationAction.OnCancelClick -> {
                sendEvent(RemoveAccountConfirmationEvent.Dismiss)
            }

            RemoveAccountConfirmationAction.OnResendEmailClick -> {
                resendConfirmationEmail()
            }

            RemoveAccountConfirmationAction.OnResultConfirmClick -> {
                sendEvent(RemoveAccountConfirmationEvent.CloseWithSuccess)
            }

            RemoveAccountConfirmationAction.OnRetryClick -> {
                onRetryClick()
            }
        }
    }

    private fun onConfirmClick() {
        // The request is sent only when at least one reason is checked; otherwise only the state's
        // flag changes.
        val isReasonSelected = reasonsState.getSelectedReasonTitles().isNotEmpty()

        if (isReasonSelected) {
            // The ids are kept now because the state later becomes a Result, where
            // getSelectedReasonTitles returns an empty list that a retry must not send.
            selectedReasonIds = reasonsState.getSelectedReasonTitles()
            reasonsState.showReasonsError()
            requestRemoval()
        } else {
            reasonsState.hideReasonsError()
        }
    }

    private fun requestRemoval() {
        // Each call starts a new collection in viewModelScope, which is cancelled when the view
        // model is cleared.
        useCases.requestRemoval(
            reasonIds = selectedReasonIds,
            userType = args.userType,
        )
            .onEach(::onRemovalResource)
            .launchIn(viewModelScope)
    }

    private fun resendConfirmationEmail() {
        useCases.resendEmail()
            .onEach(::onResendResource)
            .launchIn(viewModelScope)
    }

    private fun onRetryClick() {
        // Marks the Result as processing, then sends again the ids stored at the last confirm.
        reasonsState.showResultLoading()
        requestRemoval()
    }

    // endregion
    // region data handling

    private fun onRemovalResource(resource: Resource<AccountRemovalResponse>) {
        // Loading emissions are ignored here: data replaces the state with the result, and an
        // error falls back to the factory's error result.
        resource.ifData { response ->
            reasonsState.showRemovalResult(factory, response)
        }
        resource.ifError {
            reasonsState.showInitialState(factory)
        }
    }

    private fun onResendResource(resource: Resource<ResendAccountRemovalEmailResult>) {
        // Loading disables the result button, data starts a countdown or enables the button again,
        // and an error enables it again and emits a generic error event.
        resource.ifLoading { reasonsState.showRemovalLoading(factory) }
        resource.ifData(::onResendResult)
        resource.ifError { showResendGenericError() }
    }

    private fun onResendResult(result: ResendAccountRemovalEmailResult) {
        // Zero, negative or null seconds count as no wait: 45 starts a 45-second countdown, while
        // 0 or null enables the button at once.
        val resetSeconds = result.resetInSeconds?.takeIf { it > 0 }

        if (resetSeconds != null) {
            resendCountdown(resetSeconds)
        } else {
            reasonsState.showResendReady(factory)
        }

        // A rate-limit result has already had its countdown applied above; the message event is
        // sent only when the result carries text.
        if (result is ResendAccountRemovalEmailResult.RateLimitExceeded) {
            result.message?.let {
                sendEvent(RemoveAccountConfirmationEvent.ShowResendError(it))
            }
        }
    }

    private fun showResendGenericError() {
        // The button is enabled again before the event, so the user can retry after a failed
        // resend.
        reasonsState.showResendReady(factory)
        sendEvent(RemoveAccountConfirmationEvent.ShowResendGenericError)
    }

    // endregion

    private fun createReasonItem(reason: PCLAccountRemovalReason) =
        RemoveAccountReasonItemUiState(
            id = reason.id,
            description = reason.description,
            isChecked = false,
        )
}
