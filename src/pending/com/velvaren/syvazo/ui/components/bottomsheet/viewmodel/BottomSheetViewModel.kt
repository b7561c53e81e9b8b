/*
 * Builds the sheet's details once, in the constructor, by passing the args' details through the
 * factory, and exposes them as a flow that starts in the Loaded state. Nothing in the class emits
 * a later state.
 */
package com.velvaren.syvazo.ui.components.bottomsheet.viewmodel

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.ui.components.bottomsheet.BottomSheetArgs
import com.velvaren.syvazo.ui.components.bottomsheet.view.BottomSheetUiState
import com.velvaren.syvazo.ui.components.bottomsheet.view.entity.BottomSheetDetailsFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class BottomSheetViewModel(
    args: BottomSheetArgs,
    factory: BottomSheetDetailsFactory
): BaseViewModel() {

    private val mutableUiState = MutableStateFlow<BottomSheetUiState>(
        value = BottomSheetUiState.Loaded(
            bottomSheetDetailsViewEntity = factory.create(args.details)
        )
    )

    /**
     * A read-only view, so collectors can observe the state but cannot push new states into it.
     */
    val uiState = mutableUiState.asStateFlow()

}
