package com.velvaren.syvazo.feature.forceupdate.factory

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.feature.forceupdate.model.state.ForceUpdateUiState
import com.velvaren.syvazo.feature.forceupdate.value.ForceUpdateResources
import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance for each injection. The class holds only resources, so the same
 * calls always return the same texts.
 */
@Factory
class ForceUpdateUiStateFactory(
    private val resources: ForceUpdateResources
) {
    /**
     * A mandatory update can't be skipped: allowCloseForceUpdate false and the plain message and
     * title. showConfirmCloseApp keeps its default of false.
     */
    fun createMandatoryUpdateState(): ForceUpdateUiState {
        return ForceUpdateUiState(
            allowCloseForceUpdate = false,
            confirmCloseAppText = resources.getConfirmCloseAppText(),
            header = resources.getHeader().toLabel(),
            message = resources.getMessage(),
            openAppInStoreText = resources.getOpenAppInStoreText(),
            skipText = resources.getSkipText(),
            title = resources.getTitle()
        )
    }

    /**
     * An optional update may be skipped: the same texts as createMandatoryUpdateState, except
     * that allowCloseForceUpdate is true and the closable message and title are used.
     */
    fun createOptionalUpdateState(): ForceUpdateUiState {
        return ForceUpdateUiState(
            allowCloseForceUpdate = true,
            confirmCloseAppText =  resources.getConfirmCloseAppText(),
            header = resources.getHeader().toLabel(),
            message = resources.getClosableMessage(),
            openAppInStoreText = resources.getOpenAppInStoreText(),
            skipText = resources.getSkipText(),
            title = resources.getClosableTitle(),
        )
    }

    /**
     * Returns a copy with every other field kept, so the header and texts survive toggling.
     */
    fun hideConfirmCloseApp(state: ForceUpdateUiState): ForceUpdateUiState {
        return state.copy(
            showConfirmCloseApp = false
        )
    }

    fun showConfirmCloseApp(state: ForceUpdateUiState): ForceUpdateUiState {
        return state.copy(
            showConfirmCloseApp = true
        )
    }
}
