package com.velvaren.syvazo.common.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.CompletableSource
import io.reactivex.subjects.CompletableSubject

/**
 * A ViewModel that is also an AutoDispose scope: streams bound with `autoDispose(this)` are
 * disposed when the ViewModel is cleared.
 */
abstract class AutoDisposableViewModel : ViewModel(), AutoDisposer {
    private val cleared = CompletableSubject.create()

    override fun requestScope(): CompletableSource = cleared

    override fun onCleared() {
        cleared.onComplete()
        super.onCleared()
    }
}
