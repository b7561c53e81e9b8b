/*
 * Starts the removal request for the token in its args as soon as the view model is created. It
 * exposes the result as a StateFlow that begins as Loading. Each emitted Resource is mapped to
 * Loading, Content or Error through the factory. Clicks arrive through handleAction and leave as
 * one-shot events via sendEvent. Going back to start signs the user out first, but only when the
 * current state is a successful Content.
 */
package com.velvaren.syvazo.menu.myaccount.remove.automatic.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.auth.SignOutUser
import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalResponse
import com.velvaren.syvazo.menu.myaccount.remove.automatic.usecase.RequestAutomaticAccountRemoval
import com.velvaren.syvazo.menu.myaccount.remove.automatic.view.AutomaticAccountRemovalArgs
import com.velvaren.syvazo.menu.myaccount.remove.automatic.view.compose.AutomaticAccountRemovalUiState
import com.velvaren.syvazo.network.model.Resource
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class AutomaticAccountRemovalViewModel(
    private val args: AutomaticAccountRemovalArgs,
    private val requestRemoval: RequestAutomaticAccountRemoval,
    private val signOutUser: SignOutUser,
    private val factory: AutomaticAccountRemovalFactory,
    private val resources: AutomaticAccountRemovalResources,
) : MviViewModel<AutomaticAccountRemovalEvent>() {

    /**
     * True only for Content with isSuccess set; Loading, Error and unsuccessful Content all give
     * false.
     */
    private val isContentLoaded: Boolean
        get() = (uiState.value as? AutomaticAccountRemovalUiState.Content)?.isSuccess == true

    /**
     * Eager sharing collects in viewModelScope right away, so the request runs once per view
     * model, even before the screen subscribes.
     */
    private val uiState: StateFlow<AutomaticAccountRemovalUiState> =
        requestRemoval.requestAccountRemoval(args.token)
            .map { resource -> toUiState(resource) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = AutomaticAccountRemovalUiState.Loading
            )

    fun uiState() = uiState

    fun handleAction(action: AutomaticAccountRemovalAction) {
        when (action) {
            AutomaticAccountRemovalAction.OnBackToStartClick -> navigateBackToStart()
            AutomaticAccountRemovalAction.OnOpenFormClick -> sendEvent(AutomaticAccountRemovalEvent.NavigateToForm)
            AutomaticAccountRemovalAction.OnContactSupportClick -> {
                // The category is read from resources at the moment of the click.
                sendEvent(AutomaticAccountRemovalEvent.NavigateToContactSupport(resources.supportCategory))
            }
        }
    }

    // Stays Loading unless the resource reports data or an error.
    private fun toUiState(resource: Resource<AutomaticAccountRemovalResponse>): AutomaticAccountRemovalUiState {
        var state: AutomaticAccountRemovalUiState = AutomaticAccountRemovalUiState.Loading
        // ifData and ifError take callbacks, so the result is gathered in a local var rather than
        // returned directly.
        resource.ifData { state = factory.createContent(it) }
        // Runs after ifData, so if a resource reports both data and an error, the error state
        // wins.
        resource.ifError { state = factory.createError() }
        return state
    }

    /**
     * Sign-out is tied to a successful removal; in any other state the user only navigates back.
     */
    private fun navigateBackToStart() = when {
        isContentLoaded -> signOutAndNavigateToStart()
        else -> sendEvent(AutomaticAccountRemovalEvent.NavigateToStart)
    }

    private fun signOutAndNavigateToStart() {
        viewModelScope.launch {
            // runCatching drops any sign-out failure, so the event below is sent whether or not
            // sign-out succeeded; await suspends until the Rx result completes.
            runCatching { signOutUser.signOut().await() }
            sendEvent(AutomaticAccountRemovalEvent.NavigateToStart)
        }
    }
}
