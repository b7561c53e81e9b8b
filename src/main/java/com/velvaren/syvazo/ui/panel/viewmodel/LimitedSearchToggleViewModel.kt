package com.velvaren.syvazo.ui.panel.viewmodel

import com.velvaren.syvazo.common.viewmodel.BaseViewModel

/** The activity's view model behind the toggle that limits a search; the search screen shares it. */
class LimitedSearchToggleViewModel : BaseViewModel()
