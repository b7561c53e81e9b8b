/*
 * Extension functions on the mutable confirmation state that read or rewrite it for the view
 * model, each touching only one variant. Readers return null or an empty list when the state holds
 * another variant. Writers that need a given variant leave through a non-local return from the
 * inline update lambda, so nothing is written when the variant differs. The other writers replace
 * the state outright with a value built by the factory.
 */
package com.velvaren.syvazo.menu.myaccount.remove.confirmation.viewmodel

import com.velvaren.syvazo.domain.accountremoval.AccountRemovalResponse
import com.velvaren.syvazo.menu.myaccount.remove.confirmation.view.compose.RemoveAccountConfirmationUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.getResultButtonText() =
    (value as? RemoveAccountConfirmationUiState.Result)?.contentStatus?.button?.text

/**
 * Returns the ids of checked reasons, not their titles: with a (checked), b (unchecked) and c
 * (checked) the result is [a, c], and a Result state gives an empty list.
 */
internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.getSelectedReasonTitles() =
    (value as? RemoveAccountConfirmationUiState.Reasons)?.reasons
        ?.filter { it.isChecked }
        ?.map { it.id }
        .orEmpty()

internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.updateResultButtonText(
    factory: RemoveAccountConfirmationFactory,
    buttonText: String,
) {
    // update can rerun this lambda if another writer changed the value first, so the block must
    // have no side effects; the return ends the whole function without writing.
    update { state ->
        val result = state as? RemoveAccountConfirmationUiState.Result ?: return
        factory.withEnabledButtonText(result, buttonText)
    }
}

internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.showReasonsError() {
    update { state ->
        (state as? RemoveAccountConfirmationUiState.Reasons)
            ?.copy(isConfirmProcessing = true)
            ?: return
    }
}

/**
 * Replaces whatever variant is current with the factory's error result.
 */
internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.showInitialState(
    factory: RemoveAccountConfirmationFactory,
) {
    update { factory.createErrorResult() }
}

internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.hideReasonsError() {
    update { state ->
        (state as? RemoveAccountConfirmationUiState.Reasons)
            ?.copy(isReasonMissingError = true)
            ?: return
    }
}

internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.updateResendCountdown(
    factory: RemoveAccountConfirmationFactory,
    secondsLeft: Int,
) {
    update { state ->
        val result = state as? RemoveAccountConfirmationUiState.Result ?: return
        factory.withCountdownButton(result, secondsLeft)
    }
}

internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.showResendReady(
    factory: RemoveAccountConfirmationFactory,
) {
    update { state ->
        val result = state as? RemoveAccountConfirmationUiState.Result ?: return
        factory.withEnabledButton(result)
    }
}

internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.showRemovalLoading(
    factory: RemoveAccountConfirmationFactory,
) {
    update { state ->
        val result = state as? RemoveAccountConfirmationUiState.Result ?: return
        factory.withDisabledButton(result)
    }
}

/**
 * Discards the current state, whatever variant it is, and builds a fresh Result from the server
 * response.
 */
internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.showRemovalResult(
    factory: RemoveAccountConfirmationFactory,
    response: AccountRemovalResponse,
) {
    update { factory.createResult(response) }
}

internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.showResultLoading() {
    update { state ->
        val result = state as? RemoveAccountConfirmationUiState.Result ?: return
        result.copy(isProcessing = true)
    }
}

/**
 * Flips every reason whose id matches, so a checked match becomes unchecked and an unchecked one
 * becomes checked. An unknown id leaves the list as it is but still clears the missing-reason
 * flag.
 */
internal fun MutableStateFlow<RemoveAccountConfirmationUiState>.toggleReason(reasonId: String) {
    update { state ->
        val reasons = state as? RemoveAccountConfirmationUiState.Reasons ?: return
        reasons.copy(
            reasons = reasons.reasons.map { reason ->
                if (reason.id == reasonId) {
                    reason.copy(isChecked = reason.isChecked.not())
                } else {
                    reason
                }
            },
            isReasonMissingError = false,
        )
    }
}
