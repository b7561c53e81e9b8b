package com.velvaren.syvazo.common.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel

/**
 * The base of the screens' ViewModels; each screen keeps its own state, events and subscriptions.
 * A screen hands its saved instance state to [onSaveInstanceState] and gives it back through
 * [onRestoreInstanceState] when it is created again; a view model keeps there what it must not lose.
 */
abstract class BaseViewModel : ViewModel() {

    open fun onSaveInstanceState(bundle: Bundle) = Unit

    open fun onRestoreInstanceState(bundle: Bundle) = Unit
}
