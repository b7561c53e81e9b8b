/*
 * Drives the remove-account screen: on creation it collects account-removal details, publishes
 * loading or content state through a read-only flow, and caches the latest details. User actions
 * become one-off events for navigation, the removal confirmation, or errors. After a successful
 * removal it collects the details again so the screen reflects the new state.
 */
package com.velvaren.syvazo.menu.myaccount.remove.viewmodel

import androidx.lifecycle.viewModelScope

import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalDetails
import com.velvaren.syvazo.menu.myaccount.remove.usecase.RemoveAccountUseCases
import com.velvaren.syvazo.menu.myaccount.remove.view.compose.RemoveAccountUiState
import com.velvaren.syvazo.network.model.Resource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class RemoveAccountViewModel(
    private val useCases: RemoveAccountUseCases,
    private val uiStateFactory: RemoveAccountUiStateFactory,
) : MviViewModel<RemoveAccountEvent>() {

    /**
     * Last loaded details; stays null until the first data arrives and supplies the confirmation's
     * reasons and user type.
     */
    private var selectedDetails: AccountRemovalDetails? = null

    private val _uiState = MutableStateFlow<RemoveAccountUiState>(RemoveAccountUiState.Loading)
    private val readOnlyState = _uiState.asStateFlow()

    init {
        loadDetails()
    }

    fun getState(): StateFlow<RemoveAccountUiState> = readOnlyState

    /**
     * Each call starts a new collection tied to viewModelScope, which ends when the view model is
     * cleared.
     */
    private fun loadDetails() {
        useCases.retrieveDetails()
            .onEach { resource ->
                onDetailsResource(resource)
            }
            .launchIn(viewModelScope)
    }

    private fun requestAccountRemoval() {
        // If no details have loaded yet, the click is dropped and no confirmation opens.
        val selectedDetails = this.selectedDetails ?: return
        sendEvent(
            RemoveAccountEvent.OpenRemoveAccountConfirmation(
                reasons = selectedDetails.reasons,
                userType = selectedDetails.userType,
            ),
        )
    }

    fun handleAction(action: RemoveAccountAction) {
        when (action) {
            is RemoveAccountAction.OnItemClick -> sendEvent(RemoveAccountEvent.NavigateToDestination(action.destination))
            is RemoveAccountAction.OnRemoveAccountClick -> {
                requestAccountRemoval()
            }
            is RemoveAccountAction.OnAccountRemovalSuccess -> {
                loadDetails()
            }
        }
    }

    private fun onDetailsLoaded(details: AccountRemovalDetails) {
        selectedDetails = details
        _uiState.updateWithDetails(details, uiStateFactory)
    }

    private fun onDetailsResource(resource: Resource<AccountRemovalDetails>) {
        // The three checks are independent; errors only send an event and leave the current screen
        // state unchanged.
        resource.ifLoading {
            _uiState.setLoadingState()
        }
        resource.ifData { details ->
            onDetailsLoaded(details)
        }
        resource.ifError {
            sendEvent(RemoveAccountEvent.OpenAppError(it))
        }
    }
}
