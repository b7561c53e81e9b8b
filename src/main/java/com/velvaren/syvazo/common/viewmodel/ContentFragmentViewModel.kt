package com.velvaren.syvazo.common.viewmodel

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator

/** The view model of a content fragment, with the app's and the system's navigators. */
class ContentFragmentViewModel(
    private val appNavigator: AppNavigator,
    private val systemNavigator: SystemNavigator,
) : BaseViewModel()
