/*
 * Asks for the GPS permission and reports every result to analytics, marking whether a grant is
 * new.
 */
package com.velvaren.syvazo.location.model

import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.PermissionResult
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import io.reactivex.Observable

class GeoPermissionManager(private val permissionManager: PermissionManager,
                           private val analytics: PermissionAnalytics) {

    fun requestGpsPermission(): Observable<PermissionResult> {
        // Read once when this method is called, not on subscribe, so a grant that already existed
        // is tracked as not new.
        val isGpsGrantedBeforeRequest = permissionManager.isPermissionGranted(Permission.GPS)
        return permissionManager.requestEach(Permission.GPS)
            .doOnNext { requestResult ->
                if (requestResult == PermissionResult.GRANTED) {
                    // For example, not granted at call time and granted now tracks (true, true);
                    // already granted tracks (false, true).
                    analytics.trackPermissionResult(!isGpsGrantedBeforeRequest, true)
                } else {
                    // Any result other than GRANTED tracks (false, false).
                    analytics.trackPermissionResult(false, false)
                }
            }
    }
}
