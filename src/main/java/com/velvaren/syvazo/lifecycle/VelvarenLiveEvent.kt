package com.velvaren.syvazo.lifecycle

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A one-off event for a screen (navigate, show a message): each value set is delivered once, to
 * one observer, and is not repeated when the screen is recreated.
 */
open class VelvarenLiveEvent<T : Any> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer(value)
        }
    }

    /** Whether the last value set has not been delivered yet. */
    fun isPending(): Boolean = pending.get()

    fun emit(value: T) = setValue(value)

    @MainThread
    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
