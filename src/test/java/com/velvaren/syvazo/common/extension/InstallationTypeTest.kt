package com.velvaren.syvazo.common.extension

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.InstallationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A package that was never updated is a fresh install; one updated since is an update. */
@RunWith(RobolectricTestRunner::class)
class InstallationTypeTest {

    @Test
    fun anUpdatedPackageIsAnUpdate() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val info = shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
        info.firstInstallTime = 1_000L
        info.lastUpdateTime = 1_000L
        assertEquals(InstallationType.FRESH_INSTALL, context.getInstallationType())

        info.lastUpdateTime = 2_000L
        assertEquals(InstallationType.UPDATE, context.getInstallationType())
    }
}
