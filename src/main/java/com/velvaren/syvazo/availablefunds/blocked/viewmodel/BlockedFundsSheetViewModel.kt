package com.velvaren.syvazo.availablefunds.blocked.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.availablefunds.blocked.view.BlockedFundsSheetArgs
import com.velvaren.syvazo.availablefunds.blocked.view.BlockedFundsUiState
import com.velvaren.syvazo.availablefunds.blocked.view.BlockedFundsUiStateFactory

/** The blocked funds sheet's state, made once from the sheet's arguments: nothing is fetched. */
class BlockedFundsSheetViewModel(args: BlockedFundsSheetArgs, factory: BlockedFundsUiStateFactory) : ViewModel() {
    val uiState: BlockedFundsUiState = factory.create(args)
}
