package com.velvaren.syvazo.common.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Runs [block] with this view model as its receiver, so a screen or the view model itself can call
 * several of its members in one place.
 */
inline fun <T : ViewModel> T.withViewModel(block: T.() -> Unit) = block()
