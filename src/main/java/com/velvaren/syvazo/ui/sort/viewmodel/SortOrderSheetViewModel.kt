package com.velvaren.syvazo.ui.sort.viewmodel

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.ui.sort.state.SortOrderUiStateFactory

/** The sort order sheet that its args describe. */
class SortOrderSheetViewModel(
    val args: SortOrderSheetArgs,
    private val uiStateFactory: SortOrderUiStateFactory,
) : BaseViewModel()
