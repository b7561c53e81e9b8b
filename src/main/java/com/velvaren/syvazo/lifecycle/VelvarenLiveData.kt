package com.velvaren.syvazo.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * A state that a screen observes: the last value set is kept and given to each new observer.
 */
open class VelvarenLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    /** The last value set; read it only once one was set (a screen's state starts with one). */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        super.observe(owner) { observer(it) }
    }
}
