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

    /** Whether a value was set. */
    fun hasValue(): Boolean = super.getValue() != null

    fun valueOrNull(): T? = super.getValue()

    /** The value; throws when none was set yet. */
    fun requireValue(): T = checkNotNull(super.getValue()) { "No value set yet" }

    /** Sets [value] at once; call it on the main thread. */
    fun update(value: T) = setValue(value)

    fun emit(value: T) = setValue(value)

    /** Hands [value] to the main thread, from any thread. */
    fun post(value: T) = postValue(value)

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        super.observe(owner) { observer(it) }
    }
}
