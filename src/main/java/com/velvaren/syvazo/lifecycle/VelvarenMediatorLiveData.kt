package com.velvaren.syvazo.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData

/**
 * A state built from other LiveData sources that a screen observes like [VelvarenLiveData].
 */
open class VelvarenMediatorLiveData<T> : MediatorLiveData<T>() {
    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        super.observe(owner) { observer(it) }
    }

    /** The value set last; fails when none was set yet. */
    fun requireValue(): T = checkNotNull(value) { "No value set yet" }

    /** Sets the value that [transform] makes from the current one. */
    fun updateValue(transform: T.() -> T) {
        value = requireValue().transform()
    }
}
