/*
 * JUnit rule that swaps Dispatchers.Main for the given dispatcher before each test and restores
 * the real main dispatcher afterwards.
 */
package com.velvaren.syvazo.test.rules

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.rules.TestWatcher
import org.junit.runner.Description

open class CoroutineDispatcherRule(
    val dispatcher: CoroutineDispatcher = Dispatchers.Unconfined
) : TestWatcher() {

    override fun starting(description: Description) {
        super.starting(description)

        Dispatchers.setMain(dispatcher)
    }

    override fun finished(description: Description) {
        super.finished(description)
        Dispatchers.resetMain()
    }
}
