/*
 * Holds the sheet's UI state, which the factory builds from the arguments' details when the view
 * model is created, and exposes it read-only.
 */
package com.velvaren.syvazo.ui.compose.bottomsheet

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.ui.compose.bottomsheet.state.BottomSheetDetailsFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class BottomSheetDetailsViewModel(
    args: BottomSheetDetailsArgs,
    factory: BottomSheetDetailsFactory,
) : BaseViewModel() {
    private val mutableUiState = MutableStateFlow(factory.toUiState(args.details))
    /**
     * Callers get a read-only view, so only this class can write the state.
     */
    val uiState = mutableUiState.asStateFlow()
}
