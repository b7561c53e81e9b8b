package com.velvaren.syvazo.androidplatformdevice

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Looks for the signs of a rooted device: a test-keys build or an `su` binary on a system path.
 */
class RootDetector(
    private val context: Context,
    private val suPaths: List<String> = SU_PATHS,
) {
    fun isRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }

    companion object {
        val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su")
    }
}
