/*
 * Wraps RxPermissions for a single Fragment to check and request Permission values, turning each
 * Rx result into a PermissionResult.
 */
package com.velvaren.syvazo.permission

import android.os.Build
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.permission.rx.RxPermission
import com.velvaren.syvazo.permission.rx.RxPermissions
import io.reactivex.Observable

class PermissionManager(private val fragment: Fragment) {

    private val rxPermissions: RxPermissions = RxPermissions(fragment)

    fun isPermissionGranted(permission: Permission) = rxPermissions.isGranted(permission)

    fun requestEach(vararg permissions: Permission): Observable<PermissionResult> {
        // Maps each emitted RxPermission to a PermissionResult.
        return rxPermissions.requestPermissionList(permissions.toList()).map(RxPermission::toPermissionResult)
    }

    fun shouldShowNotificationRationale(): Boolean {
        // Before Android 13 (TIRAMISU), notifications need no runtime permission, so there is
        // never a rationale to show.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragment.shouldShowRequestPermissionRationale(Permission.NOTIFICATION)
        } else {
            false
        }
    }
}
