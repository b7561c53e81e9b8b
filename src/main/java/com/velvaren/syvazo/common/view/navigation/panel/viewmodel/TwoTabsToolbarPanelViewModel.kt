package com.velvaren.syvazo.common.view.navigation.panel.viewmodel

import com.velvaren.syvazo.common.viewmodel.BaseViewModel

/** The base of the view models behind a two-tab toolbar panel. */
open class TwoTabsToolbarPanelViewModel : BaseViewModel()
