package com.velvaren.syvazo.ui.panel.viewmodel

import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The activity's view model behind the toggle that limits a search; the search screen shares it:
 * the screen sets whether it is on, and the toggle reports the user's changes.
 */
class LimitedSearchToggleViewModel : BaseViewModel() {

    private val changes = MutableSharedFlow<Boolean>(extraBufferCapacity = 16)

    var isEnabled: Boolean = false
        private set

    val toggleChanges: Flow<Boolean> = changes

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /** The user turned the toggle on or off. */
    fun toggle(enabled: Boolean) {
        isEnabled = enabled
        changes.tryEmit(enabled)
    }
}
