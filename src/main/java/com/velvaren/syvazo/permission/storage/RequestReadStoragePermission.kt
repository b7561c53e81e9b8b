package com.velvaren.syvazo.permission.storage

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.PermissionResult
import io.reactivex.Observable

/**
 * Asks for the right to read shared storage before a file is picked; from Android 10 the picker
 * needs no permission, so the answer is granted at once.
 */
class RequestReadStoragePermission(
    private val permissionManager: PermissionManager,
    private val androidPlatformDevice: AndroidPlatformDevice,
) {

    operator fun invoke(): Observable<PermissionResult> =
        if (androidPlatformDevice.canDownloadWithoutPermission()) {
            Observable.just(PermissionResult.GRANTED)
        } else {
            permissionManager.requestEach(Permission.READ_STORAGE)
        }
}
