/*
 * Acts as a headless helper that turns system permission results into Rx emissions. Callers
 * register a PublishSubject per permission with setSubject, then call requestPermissions. When the
 * result arrives, each answered permission's subject is removed, emits one RxPermission, then
 * completes.
 */
package com.velvaren.syvazo.permission.rx

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * The headless fragment that [RxPermissions] adds to ask for permissions: it keeps one subject per
 * pending permission and sends each answer to it when the system reports the result.
 */
internal class RxPermissionsFragment : Fragment() {

    /**
     * Holds at most one pending subject per permission name, and answered entries are removed.
     */
    private val subjects = mutableMapOf<String, PublishSubject<RxPermission>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeping the instance across activity recreation keeps the subjects map, so a result that
        // arrives after rotation still finds its subject.
        @Suppress("DEPRECATION")
        retainInstance = true
    }

    fun requestPermissions(permissions: Array<String>) {
        @Suppress("DEPRECATION")
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored.
        if (requestCode != PERMISSIONS_REQUEST_CODE) return
        permissions.forEachIndexed { index, permission ->
            val subject = subjects.remove(permission) ?: return@forEachIndexed
            // A missing grant entry counts as denied. For example, with permissions [A, B] and
            // grantResults [PERMISSION_GRANTED], A is granted and B is denied.
            val granted = grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            subject.onNext(RxPermission(permission, granted, shouldShowRequestPermissionRationale(permission)))
            subject.onComplete()
        }
    }

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    /**
     * This is always false below API 23.
     */
    fun isRevoked(permission: String): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            requireActivity().packageManager.isPermissionRevokedByPolicy(permission, requireActivity().packageName)

    fun getSubject(permission: String): PublishSubject<RxPermission>? = subjects[permission]

    fun hasSubject(permission: String): Boolean = subjects.containsKey(permission)

    fun setSubject(permission: String, subject: PublishSubject<RxPermission>) {
        subjects[permission] = subject
    }

    fun log(message: String) {
        Timber.tag(TAG).d(message)
    }

    private companion object {
        const val PERMISSIONS_REQUEST_CODE = 42
        const val TAG = "RxPermissions"
    }
}
