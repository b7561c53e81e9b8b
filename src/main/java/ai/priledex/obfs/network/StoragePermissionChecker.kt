/*
 * Answers whether storage permissions are held. On API 28 (P) and below, both external-storage
 * read and write must be granted; on newer versions it returns true without checking.
 */
package ai.priledex.obfs.network

import ai.priledex.obfs.status.PermissionProbe
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

internal class StoragePermissionChecker(val context: Context) : PermissionProbe {
    override fun hasStoragePermissions() =
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).all {
                context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            }
        } else {
            true
        }
}
