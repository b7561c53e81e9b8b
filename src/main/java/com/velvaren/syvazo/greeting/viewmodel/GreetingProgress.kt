package com.velvaren.syvazo.greeting.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the greeting is loading with the home screen: started by a load, finished by its result
 * (success or failure), and back to idle when the home screen resets.
 */
class GreetingProgress {
    enum class State { IDLE, LOADING, FINISHED }

    private val mutableState = MutableStateFlow(State.IDLE)

    val state: StateFlow<State> = mutableState.asStateFlow()

    fun start() {
        mutableState.value = State.LOADING
    }

    fun finish() {
        mutableState.value = State.FINISHED
    }

    fun reset() {
        mutableState.value = State.IDLE
    }
}
