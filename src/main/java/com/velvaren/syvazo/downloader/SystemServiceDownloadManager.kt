/*
 * Asks for storage write permission, then hands a download request to the platform download
 * service when the device rules allow it. The permission manager's stream drives the flow: each
 * permission result is mapped to an outcome, and enqueuing happens as a side effect of that
 * mapping. The outcome is returned wrapped as a Resource observable.
 */
package com.velvaren.syvazo.downloader

import android.app.DownloadManager
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.PermissionResult
import io.reactivex.Observable

class SystemServiceDownloadManager(private val device: AndroidPlatformDevice,
                                   contextWrapper: ApplicationContextWrapper,
                                   private val permissionManager: PermissionManager) {

    /**
     * Looked up once at construction; the !! throws if the system returns no service.
     */
    private val downloadManager: DownloadManager = contextWrapper.context.getSystemService(DownloadManager::class.java)!!

    fun enqueueDownload(request: DownloadManager.Request): Observable<Resource<SystemServiceDownloadManagerResult>> {
        // Starts as no error and is changed only when neither device check allows the download.
        var downloadManagerResult: SystemServiceDownloadManagerResult = SystemServiceDownloadManagerResult.NoErrorOccurred

        return permissionManager.requestEach(Permission.WRITE_STORAGE)
            .map {
                when {
                    // A grant alone is not enough. E.g. when permission is granted and
                    // canDownloadWithPermission is false, the next branch still enqueues if
                    // canDownloadWithoutPermission is true.
                    it == PermissionResult.GRANTED && device.canDownloadWithPermission() -> {
                        // The returned download id is not kept.
                        downloadManager.enqueue(request)
                    }
                    device.canDownloadWithoutPermission() -> {
                        downloadManager.enqueue(request)
                    }
                    else -> {
                        // Permission is missing on a device that needs it: nothing is enqueued and
                        // the caller is told to show the missing-permission message.
                        downloadManagerResult = SystemServiceDownloadManagerResult.MissingPermissionSnackBar
                    }
                }
                return@map downloadManagerResult
            }
            .toResourceObservable()
    }
}
