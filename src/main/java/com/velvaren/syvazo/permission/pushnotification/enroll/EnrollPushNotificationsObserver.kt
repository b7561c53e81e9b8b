/*
 * Forwards a fragment result sent under a fixed key to the listener, via the fragment's child
 * fragment manager.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll

import androidx.fragment.app.Fragment
import org.koin.core.annotation.Factory

@Factory
class EnrollPushNotificationsObserver {
    fun observe(
        fragment: Fragment,
        listener: EnrollPushNotificationsListener,
    ) {
        // Tying the listener to viewLifecycleOwner requires an existing view; its bundle is
        // ignored.
        fragment.childFragmentManager.setFragmentResultListener(
            "push.notification.enroll.PERMISSION_GRANTED_RESULT_CODE",
            fragment.viewLifecycleOwner,
        ) { _, _ ->
            listener.onPermissionGranted()
        }
    }
}
