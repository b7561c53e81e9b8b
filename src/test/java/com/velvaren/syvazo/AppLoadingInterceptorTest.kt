/*
 * Checks that Robolectric's default application, taken as the main process, is not intercepted, so
 * the app starts normally.
 */
package com.velvaren.syvazo

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLoadingInterceptorTest {

    @Test
    fun mainProcessStartsTheApp() {
        assertFalse(AppLoadingInterceptor.shouldInterceptRequest(RuntimeEnvironment.getApplication()))
    }
}
