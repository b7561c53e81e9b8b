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
}
