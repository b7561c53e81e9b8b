/*
 * Extends the RxJava scheduler rule so the Android main-thread scheduler also resolves to the same
 * TestScheduler during each test, then restores default plugin handlers afterwards.
 */
package com.velvaren.syvazo.test.android.rules

import com.velvaren.syvazo.test.rules.InstantTaskSchedulerRule as BaseInstantTaskSchedulerRule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.runner.Description

class InstantTaskSchedulerRule(
    scheduler: TestScheduler = TestScheduler()
) : BaseInstantTaskSchedulerRule(scheduler) {

    override fun starting(description: Description) {
        super.starting(description)

        RxAndroidPlugins.setMainThreadSchedulerHandler { scheduler }
        // Setting both handlers covers AndroidSchedulers whether or not it was already
        // initialised.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { scheduler }
    }

    override fun finished(description: Description) {
        super.finished(description)

        RxAndroidPlugins.reset()
    }
}
