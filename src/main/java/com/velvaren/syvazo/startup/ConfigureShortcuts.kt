/*
 * Schedules manager.addDefaultShortcuts() on the RxJava IO scheduler at startup, so invoke returns
 * at once. The defer call builds the Completable only when it is subscribed, and the observer from
 * RxCompletableObserver.create() receives the outcome.
 */
package com.velvaren.syvazo.startup

import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.common.shortcuts.ShortcutsManager
import com.velvaren.syvazo.entrypoint.RunOnStartup
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ConfigureShortcuts(
    private val manager: ShortcutsManager,
) : RunOnStartup {
    override fun invoke() {
        Completable
            .defer { addDefaultShortcuts() }
            .subscribeOn(Schedulers.io())
            .subscribe(RxCompletableObserver.create())
    }

    private fun addDefaultShortcuts(): Completable =
        Completable.fromRunnable { manager.addDefaultShortcuts() }
}
