/*
 * Checks that the token from an AppInstanceIdSupplier, passed through AppInstanceIdProvider,
 * becomes the X-Instance-ID header pair, and that a failed supply gives no header.
 */
package com.velvaren.syvazo.messaging.token

import com.velvaren.syvazo.network.retrofit.headers.InstanceIdHeaderProvider
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class AppInstanceIdProviderTest {

    /**
     * Any work put on Rx's IO scheduler runs at once on the test's thread; the hook is reset after
     * each test.
     */
    @Before
    fun runIoAtOnce() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun headerFor(token: Single<String>) =
        InstanceIdHeaderProvider(AppInstanceIdProvider(object : AppInstanceIdSupplier {
            override fun supplyToken() = token
        })).header()

    @Test
    fun `the supplied instance id goes out as the X-Instance-ID header, none when supplying fails`() {
        assertEquals("X-Instance-ID" to "iid-42", headerFor(Single.just("iid-42")))
        assertNull(headerFor(Single.error(IllegalStateException("no play services"))))
    }
}
