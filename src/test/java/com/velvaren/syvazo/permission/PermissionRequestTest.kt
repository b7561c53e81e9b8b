/*
 * Builds a PermissionManager from permissionModule for a fragment attached to a FragmentActivity,
 * then drives one camera request by hand. The activity's shadow exposes what was asked, and the
 * test feeds a denial back through onRequestPermissionsResult. A second request, made after the
 * application's shadow grants the permission, is answered at once.
 */
package com.velvaren.syvazo.permission

import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission manager from permissionModule asks the system for a permission and reports the user's answer. */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {

    /**
     * Koin's global context is stopped after each test, because startKoin fails while another
     * context is still running.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun askingForTheCameraReportsTheAnswer() {
        startKoin { modules(permissionModule) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow adds the fragment synchronously, so it is already attached when the manager
        // makes its first request.
        activity.supportFragmentManager.beginTransaction().add(fragment, "screen").commitNow()
        val manager = getKoin().get<PermissionManager> { parametersOf(fragment) }

        val answers = manager.requestEach(Permission.CAMERA).test()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Permission.CAMERA.manifestName), asked.requestedPermissions.toList())
        // No answer has arrived yet, because the result only comes once the activity receives the
        // permission callback.
        answers.assertNoValues()

        // A denial with no rationale flagged is reported as NEVER_ASK_AGAIN, not DENIED, which is
        // the same mapping PermissionResultTest checks.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The main looper is idled so that any work posted by the callback has run before the
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        answers.assertValue(PermissionResult.NEVER_ASK_AGAIN)

        shadowOf(activity.application).grantPermissions(Permission.CAMERA.manifestName)
        // Once the permission is granted, a fresh request answers GRANTED on subscription, with no
        // callback fed in.
        manager.requestEach(Permission.CAMERA).test().assertValue(PermissionResult.GRANTED)
    }
}
