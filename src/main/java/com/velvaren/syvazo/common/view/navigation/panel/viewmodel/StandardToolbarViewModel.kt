package com.velvaren.syvazo.common.view.navigation.panel.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.navigation.ClickEvent
import com.velvaren.syvazo.lifecycle.VelvarenLiveData
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent

/**
 * The activity's standard toolbar: the state that the screen in front sets (title, back and exit)
 * and the clicks of its back and exit buttons, which that screen observes.
 */
class StandardToolbarViewModel : ViewModel() {

    private val state = VelvarenLiveData(StandardToolbarState())

    private val clicks = VelvarenLiveEvent<ClickEvent>()

    fun toolbarState(): VelvarenLiveData<StandardToolbarState> = state

    fun clickEvents(): VelvarenLiveEvent<ClickEvent> = clicks

    fun updateState(newState: StandardToolbarState) {
        state.setValue(newState)
    }

    fun setState(newState: StandardToolbarState) = updateState(newState)

    /** Sets the state from any thread. */
    fun post(newState: StandardToolbarState) = state.postValue(newState)

    /** Keeps back and exit as they are and shows [title]. */
    fun setTitle(title: Label) = updateState(state.value.copy(title = title))

    fun setHeader(header: Label) = setTitle(header)

    fun onClicked() {
        clicks.setValue(ClickEvent())
    }
}
