/*
 * JUnit rule that routes RxJava's computation, io, new-thread and single schedulers to one
 * TestScheduler for each test, then resets all RxJava plugin handlers.
 */
package com.velvaren.syvazo.test.rules

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * Work on a TestScheduler runs only when the test advances it, for example with triggerActions or
 * advanceTimeBy.
 */
open class InstantTaskSchedulerRule(val scheduler: TestScheduler = TestScheduler()) :
    TestWatcher() {

    override fun starting(description: Description) {
        super.starting(description)

        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxJavaPlugins.setIoSchedulerHandler { scheduler }
        RxJavaPlugins.setNewThreadSchedulerHandler { scheduler }
        RxJavaPlugins.setSingleSchedulerHandler { scheduler }
    }

    override fun finished(description: Description) {
        super.finished(description)

        RxJavaPlugins.reset()
    }
}
