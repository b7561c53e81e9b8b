package com.velvaren.syvazo.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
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

    fun hasValue(): Boolean = super.getValue() != null

    fun valueOrNull(): T? = super.getValue()

    /** The value set last; fails when none was set yet. */
    fun requireValue(): T = checkNotNull(super.getValue()) { "No value set yet" }

    /** Sets the value on the main thread, as setValue does. */
    fun update(value: T) = setValue(value)

    fun emit(value: T) = setValue(value)

    /** Hands the value to the main thread, from any thread, as postValue does. */
    fun post(value: T) = postValue(value)

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) {
        super.observe(owner) { observer(it) }
    }

    /** Makes this a source of [mediator]: each value set here goes to [onChanged]. */
    fun addSourceTo(mediator: MediatorLiveData<*>, onChanged: (T) -> Unit) {
        mediator.addSource(this) { onChanged(it) }
    }
}
