package com.velvaren.syvazo.greeting.cache

import com.velvaren.syvazo.domain.home.Greeting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the greeting of the last home screen load for the screens that show it; null until the
 * home screen loads once.
 */
class GreetingCache {
    private val state = MutableStateFlow<Greeting?>(null)

    val greeting: StateFlow<Greeting?> = state.asStateFlow()

    fun save(greeting: Greeting) {
        state.value = greeting
    }
}
