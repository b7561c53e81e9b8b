package com.velvaren.syvazo.cartstate.usecase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.annotation.Single

/**
 * Tells the cart screens that the cart changed elsewhere in the app and should be reloaded.
 */
@Single
class ObservableCart {
    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val cartChanges: SharedFlow<Unit> get() = changes

    fun notifyChanged() {
        changes.tryEmit(Unit)
    }
}
