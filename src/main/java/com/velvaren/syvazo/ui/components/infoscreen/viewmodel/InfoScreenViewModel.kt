package com.velvaren.syvazo.ui.components.infoscreen.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.ui.components.infoscreen.model.InfoScreenRepository
import com.velvaren.syvazo.ui.components.infoscreen.view.InfoScreenArgs
import com.velvaren.syvazo.ui.components.infoscreen.view.viewentity.InfoScreenViewEntityFactory

/** The info screen that its args name, with its contents' source, their view entity factory and the navigator. */
class InfoScreenViewModel(
    val args: InfoScreenArgs,
    private val repository: InfoScreenRepository,
    private val viewEntityFactory: InfoScreenViewEntityFactory,
    private val navigator: AppNavigator,
) : BaseViewModel()
