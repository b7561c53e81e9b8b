package com.velvaren.syvazo.common.view.navigation.panel.viewmodel

import com.velvaren.syvazo.common.searchbar.SearchBarNavigator
import com.velvaren.syvazo.common.viewmodel.BaseViewModel

/** The toolbar panel whose search bar opens the search on a tap, with the code scanner beside it. */
class TapToSearchToolbarViewModel(
    private val searchBarNavigator: SearchBarNavigator,
    private val scannerToolbarController: ScannerToolbarController,
) : BaseViewModel()
