package com.velvaren.syvazo.ui.compose.tooling

import androidx.compose.runtime.Composable

/** Hands a preview its state, built in composition (so it may read resources and the theme). */
fun interface StateProvider<T> {

    @Composable
    fun provideState(): T

    @Composable
    fun state(): T = provideState()

    @Composable
    fun provide(): T = provideState()
}
