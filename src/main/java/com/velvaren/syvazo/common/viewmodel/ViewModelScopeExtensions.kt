package com.velvaren.syvazo.common.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.Collections
import java.util.WeakHashMap

/**
 * Runs [block] with this view model as its receiver, so a screen or the view model itself can call
 * several of its members in one place.
 */
inline fun <T : ViewModel> T.withViewModel(block: T.() -> Unit) = block()

private val observedViewModels: MutableSet<ViewModel> = Collections.newSetFromMap(WeakHashMap())

/**
 * Runs [onFirstObserved] the first time a screen observes [viewModel], and not again when the
 * screen is rebuilt around the same instance.
 */
fun LifecycleOwner.observeViewModel(viewModel: ViewModel, onFirstObserved: () -> Unit) {
    if (observedViewModels.add(viewModel)) onFirstObserved()
}

private val createdViewModels: MutableSet<ViewModel> = Collections.newSetFromMap(WeakHashMap())

/**
 * Runs [block] when the first screen of this view model is created, and not again when a screen is
 * rebuilt around the same instance.
 */
fun ViewModel.onCreate(block: () -> Unit) {
    if (createdViewModels.add(this)) block()
}

/**
 * Runs [block] with this view model, which a screen has set up before handing it on (a map's
 * view model, say), so that the caller can start its work on it.
 */
inline fun <T : ViewModel> T.doOnReady(block: (T) -> Unit) = block(this)

/** Runs [block] and keeps the subscription that it returns until this view model is cleared. */
fun AutoDisposableViewModel.bind(block: () -> Disposable) {
    val subscription = block()
    Completable.wrap(requestScope()).subscribe(subscription::dispose)
}
