package com.velvaren.syvazo.common.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The base of the screens' ViewModels; each screen keeps its own state, events and subscriptions.
 */
abstract class BaseViewModel : ViewModel()
