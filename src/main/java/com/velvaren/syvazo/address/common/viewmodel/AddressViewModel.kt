package com.velvaren.syvazo.address.common.viewmodel

import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * The base of the address lists' view models. A row that the user deletes leaves the list at once
 * but is only marked: each deletion pushed into [deleteItemsTrigger] restarts a wait of
 * [UNDO_TIME_MS], in which the user may undo it; when the wait passes with no further deletion,
 * [deleteAllRemovedByUserItems] sends the deletions still marked.
 */
abstract class AddressViewModel : AutoDisposableViewModel() {

    private val deleteTrigger = PublishSubject.create<Unit>()

    init {
        deleteTrigger.debounce(UNDO_TIME_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Unit>(this))
            .subscribe { deleteAllRemovedByUserItems() }
    }

    fun deleteItemsTrigger(): Subject<Unit> = deleteTrigger

    abstract fun deleteAllRemovedByUserItems()

    companion object {
        /** How long a deleted address can be brought back before its deletion is sent. */
        const val UNDO_TIME_MS = 3_000L
    }
}
