package com.velvaren.syvazo.ui.panel.viewmodel

import com.velvaren.syvazo.common.viewmodel.BaseViewModel

/** The view model behind the toggle that shows only the stores holding the product. */
class ShowStoresWithAvailableProductViewModel : BaseViewModel()
