/*
 * Exposes the contest details screen state as a StateFlow. The state is built once from the
 * navigation args.
 */
package com.velvaren.syvazo.voting.bestsellers.contest

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ContestDetailsViewModel(
    private val args: ContestDetailsArgs
) : ViewModel() {
    /**
     * This call runs during property initialization, which works because args is a constructor
     * property and is already set. Nothing in this class writes _uiState later, so the flow keeps
     * its first value.
     */
    private val _uiState = MutableStateFlow(buildUiState())
    private val uiState = _uiState.asStateFlow()

    /**
     * The read-only view stops callers from pushing new states.
     */
    fun getUiState(): StateFlow<ContestDetailsUiState> = uiState

    fun buildUiState() = ContestDetailsUiState(
        title = args.title,
        description = args.description,
        prizes = args.prizes,
        regulation = args.regulation
    )
}
