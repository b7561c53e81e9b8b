package com.velvaren.syvazo.permission.rx

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.velvaren.syvazo.permission.Permission
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

/**
 * Wraps Android runtime permission requests in RxJava observables and hands the real request and
 * result delivery to an RxPermissionsFragment, which is added without a container to an activity's
 * or fragment's FragmentManager under TAG. Every request path ends in requestEach. It answers
 * granted or revoked permissions at once. For any other permission it registers a PublishSubject
 * on the fragment, then asks the fragment to request only those not already pending. Results
 * arrive through those subjects in input order. The fragment is found or created on first use
 * through a Lazy wrapper, so no transaction runs until a method needs it.
 */
internal class RxPermissions {

    /**
     * Set by either constructor; every call reaches the fragment through get().
     */
    lateinit var fragmentProvider: Lazy<RxPermissionsFragment>

    constructor(activity: FragmentActivity) {
        fragmentProvider = lazyFragment(activity.supportFragmentManager)
    }

    constructor(fragment: Fragment) {
        fragmentProvider = lazyFragment(fragment.childFragmentManager)
    }

    fun isGranted(permission: Permission): Boolean = isPermissionGranted(permission.manifestName)

    /**
     * Emits TRIGGER only when the fragment already holds a subject for every permission, meaning
     * all are still pending; one missing subject gives an empty observable, and an empty vararg
     * emits TRIGGER.
     */
    fun grantedTrigger(vararg permissions: String): Observable<Any> {
        permissions.forEach { permission ->
            when {
                fragmentProvider.get().hasSubject(
                    permission,
                ) -> {
                    // Continue
                }

                else -> return Observable.empty()
            }
        }

        return Observable.just(TRIGGER)
    }

    fun isPermissionGranted(permission: String): Boolean {
        return fragmentProvider.get().isGranted(permission)
    }

    fun isPermissionRevoked(permission: String): Boolean {
        return fragmentProvider.get().isRevoked(permission)
    }

    fun composer(vararg permissions: String): ObservableTransformer<Any, RxPermission> =
        ObservableTransformer { o ->
            requestWithTrigger(
                o,
                *permissions,
            )
        }

    fun requestWithTrigger(
        trigger: Observable<Any>,
        vararg permissions: String,
    ): Observable<RxPermission> {
        // Empty input fails fast with IllegalArgumentException.
        if (permissions.isEmpty()) {
            throw IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission")
        }

        // Each emission of the merged stream starts a new requestEach; with requestNamed and all
        // permissions pending, the caller's TRIGGER plus the pending TRIGGER make two emissions,
        // so requestEach runs twice.
        return mergeWithTrigger(trigger, grantedTrigger(*permissions))
            .flatMap { requestEach(*permissions) }
    }

    fun mergeWithTrigger(trigger: Observable<Any>?, pending: Observable<Any>): Observable<Any> {
        if (trigger == null) {
            // A null trigger yields a single TRIGGER and ignores pending.
            return Observable.just(TRIGGER)
        }
        return Observable.merge(trigger, pending)
    }

    fun requestEach(vararg permissions: String): Observable<RxPermission> {
        val list: MutableList<Observable<RxPermission>> = ArrayList(permissions.size)
        val unrequestedPermissions: MutableList<String> = ArrayList()

        permissions.forEach { permission ->
            fragmentProvider.get().log("Requesting permission $permission")
            when {
                isPermissionGranted(
                    permission,
                ) -> {
                    // Already granted: answered immediately without a system request.
                    list.add(Observable.just(RxPermission(permission, true, false)))
                }

                isPermissionRevoked(
                    permission,
                ) -> {
                    // Revoked as reported by the fragment: answered immediately as not granted,
                    // with no rationale.
                    list.add(Observable.just(RxPermission(permission, false, false)))
                }

                else -> {
                    // Reuses the fragment's pending subject, so a second request for the same
                    // permission waits on the same result instead of starting another system
                    // request.
                    var subject =
                        fragmentProvider.get().getSubject(permission)
                    if (subject == null) {
                        // Only permissions with no subject yet are sent to the system below.
                        unrequestedPermissions.add(permission)
                        subject = PublishSubject.create()
                        fragmentProvider.get().setSubject(
                            permission,
                            subject,
                        )
                    }
                    list.add(subject)
                }
            }
        }

        if (unrequestedPermissions.isNotEmpty()) {
            // One system request covers all new permissions; it is skipped when every permission
            // was granted, revoked or already pending.
            requestPermissionsFromFragment(unrequestedPermissions.toTypedArray())
        }

        // concat moves to the next source only after the current one completes, so results follow
        // input order and each subject must complete before later results emit.
        return Observable.concat(Observable.fromIterable(list))
    }

    fun requestPermissionsFromFragment(permissions: Array<String>) {
        fragmentProvider.get().log("requestPermissionsFromFragment " + TextUtils.join(", ", permissions))
        fragmentProvider.get().requestPermissions(permissions)
    }

    fun requestPermissionList(permissions: List<Permission>): Observable<RxPermission> =
        requestNamed(
            *permissions.map { permission -> permission.manifestName }
                .toTypedArray(),
        )

    /**
     * Starts the composed chain with a single TRIGGER.
     */
    fun requestNamed(vararg permissions: String): Observable<RxPermission> =
        Observable.just(TRIGGER)
            .compose(composer(*permissions))

    fun findFragment(fragmentManager: FragmentManager): RxPermissionsFragment? =
        fragmentManager.findFragmentByTag(TAG) as RxPermissionsFragment?

    fun getOrCreateFragment(fragmentManager: FragmentManager): RxPermissionsFragment {
        val rxPermissionsFragment =
            findFragment(fragmentManager)
        // Reuses a fragment already tagged TAG, so separate RxPermissions instances on one
        // FragmentManager share that fragment and its pending subjects.
        rxPermissionsFragment?.let {
            return rxPermissionsFragment
        }
        // commitNow attaches the fragment synchronously so it is usable at once; it throws if the
        // FragmentManager has already saved its state.
        return RxPermissionsFragment().also { newFragment ->

            fragmentManager
                .beginTransaction()
                .add(
                    newFragment,
                    TAG,
                ).commitNow()
        }
    }

    fun lazyFragment(fragmentManager: FragmentManager): Lazy<RxPermissionsFragment> =
        object : Lazy<RxPermissionsFragment> {
            var cached: RxPermissionsFragment? = null

            // Synchronized on this object, so concurrent callers run getOrCreateFragment one at a
            // time; after the first creation it finds the fragment by TAG.
            @Synchronized
            override fun get(): RxPermissionsFragment =
                cached ?: getOrCreateFragment(fragmentManager)
        }

    internal fun interface Lazy<V> {

        fun get(): V
    }

    companion object {

        /**
         * Fragment tag, taken from the class's simple name.
         */
        val TAG: String = RxPermissions::class.java.simpleName
        private val TRIGGER = Any()
    }
}
