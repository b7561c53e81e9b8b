/*
 * Checks under Robolectric on SDK 35 that ApplicationPermissionChecker reads the fine location
 * permission on each call, instead of keeping the answer from its first call.
 */
package com.velvaren.syvazo.location

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.location.model.ApplicationPermissionChecker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ApplicationPermissionCheckerTest {
    @Test
    fun gpsPermissionIsReadAgainOnEveryCall() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val checker = ApplicationPermissionChecker(ApplicationContextWrapper(app))
        assertFalse(checker.hasGpsPermission())
        // The grant comes after the same checker has already answered false, so the true that
        // follows can only come from a new read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertTrue(checker.hasGpsPermission())
    }
}
