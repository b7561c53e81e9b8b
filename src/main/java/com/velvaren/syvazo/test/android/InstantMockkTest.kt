/*
 * Base for tests built on BasicMockkTest, whose rules make Architecture Components tasks
 * synchronous, route Rx schedulers to a TestScheduler and swap Dispatchers.Main for the given
 * dispatcher.
 */
package com.velvaren.syvazo.test.android

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import com.velvaren.syvazo.test.BasicMockkTest
import com.velvaren.syvazo.test.android.rules.InstantTaskSchedulerRule
import com.velvaren.syvazo.test.rules.CoroutineDispatcherRule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Rule

abstract class InstantMockkTest(
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Unconfined
) : BasicMockkTest() {

    @get:Rule
    val instantTaskExecutorRule = InstantTaskExecutorRule()

    @get:Rule
    val instantTaskSchedulerRule =
        InstantTaskSchedulerRule()

    @get:Rule
    val coroutineDispatcherRule = CoroutineDispatcherRule(coroutineDispatcher)
    /**
     * Declared after coroutineDispatcherRule because properties initialise top-down; placed
     * earlier, the rule would still be null here.
     */
    val dispatcher = coroutineDispatcherRule.dispatcher
}
