/*
 * Watches for a nearby store while the app is in the foreground and offers the store-mode sheet on
 * a suitable screen. A process lifecycle observer starts a location stream on each start and
 * pushes every location into a shared subject on the main thread. It also hooks panel activities
 * created afterwards, so that each fragment change subscribes the new fragment to that subject.
 * When a location arrives and the current screen passes every check, the sheet is shown and the
 * notification time is saved. The location stream and the activity hook are then torn down until
 * the next start, and pausing the process also ends the stream.
 */
package com.velvaren.syvazo

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.velvaren.syvazo.authentication.login.view.LoginFragment
import com.velvaren.syvazo.common.error.business.view.BusinessErrorFragment
import com.velvaren.syvazo.common.store.StoreModeSheetDisplayNotPossible
import com.velvaren.syvazo.common.view.OnFragmentChangedListener
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.model.KeyboardRequest
import com.velvaren.syvazo.common.view.view.VelvarenBottomSheetDialogFragment
import com.velvaren.syvazo.common.view.view.VelvarenEditText
import com.velvaren.syvazo.domain.store.StoreLocation
import com.velvaren.syvazo.entry.view.SplashFragment
import com.velvaren.syvazo.extension.simpleClassName
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.lifecycle.DefaultActivityLifecycleCallbacks
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.payu.view.AddPayUPaymentCardFragment
import com.velvaren.syvazo.purchase.browser.main.view.CartBrowserFragment
import com.velvaren.syvazo.purchase.form.delivery.point.DeliveryPointsFragment
import com.velvaren.syvazo.purchase.form.delivery.view.DeliveryMethodsFragment
import com.velvaren.syvazo.purchase.form.main.view.NewDeliveryPointMapFragment
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormFragment
import com.velvaren.syvazo.purchase.summary.view.PurchaseSummaryFragment
import com.velvaren.syvazo.storelocation.model.GetStoreModeAvailabilityUseCase
import com.velvaren.syvazo.storelocation.model.StoreModeLocationRepository
import com.velvaren.syvazo.storestate.StoreStateChanger
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.subscriptionpurchase.common.fail.view.SubscriptionPaymentFailFragment
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageFragment
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view.SubscriptionPremiumOfferFragment
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentFragment
import com.velvaren.syvazo.subscriptionpurchase.renewal.view.SubscriptionRenewalFragment
import com.velvaren.syvazo.webview.view.WebViewFragment
import com.velvaren.syvazo.welcome.whatsnew.view.WhatsNewFragment
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Each call to startProcessObserver adds another process observer, and each observer starts its
 * own location stream on every process start.
 */
class StoreModeNearbyNotifier(
    private val storeStateChanger: StoreStateChanger,
    private val storeStateHolder: StoreStateHolder,
    private val locationRepository: StoreModeLocationRepository,
    private val availabilityUseCase: GetStoreModeAvailabilityUseCase,
    private val gdprSettings: GdprSettingsDownloaded
) {

    /**
     * It replays nothing, so a fragment that subscribes after a location went out waits for the
     * next paced copy.
     */
    private var locationSubject = PublishSubject.create<StoreLocation>()
    /**
     * Disposed when a sheet is shown or the process pauses, but replaced only on pause. A
     * subscription added to a disposed container is disposed at once, so streams keep running only
     * because the process pauses before it starts again.
     */
    private var locationDisposables = CompositeDisposable()
    /**
     * Holds the current fragment's subscription to locationSubject, plus those of any bottom
     * sheets opened over it.
     */
    private var fragmentDisposables = CompositeDisposable()
    private var currentScreenName: String? = null
    /**
     * Kept so that every start unregisters and re-registers the same object instead of piling up
     * new ones.
     */
    private var activityCallbacks: DefaultActivityLifecycleCallbacks? = null
    /**
     * For MainActivity the keyboard counts as up if the last request was SHOW or focus sits on a
     * text-entry view. A fragment with no view yields no focused view, so only the request counts.
     * Other activities answer for themselves.
     */
    private fun isKeyboardVisible(currentFragment: Fragment, activity: PanelActivity): Boolean {
        return if (activity is MainActivity) {
            val focusedView = currentFragment.view?.rootView?.findFocus()
            activity.keyboardRequests().value == KeyboardRequest.SHOW || focusedView is VelvarenEditText || focusedView is TextInputLayout || focusedView is EditText
        } else {
            activity.isKeyboardOpened()
        }
    }

    /**
     * All five conditions must hold. For example, a resumed fragment in a focused window with the
     * keyboard up returns false, so that location copy is skipped and a later copy is checked
     * again.
     */
    private fun shouldNotify(currentFragment: Fragment, activity: PanelActivity): Boolean {
        val notExcludedFragment = currentFragment.isNotExcludedFragment()
        return notExcludedFragment && currentFragment.isResumed && activity.hasWindowFocus() && !isKeyboardVisible(
            currentFragment,
            activity
        ) && !storeStateHolder.isStoreModeActive()
    }

    /**
     * Every bottom sheet is excluded, so a subscription made for a sheet never shows anything;
     * only the fragment beneath it can.
     */
    private fun Fragment.isNotExcludedFragment(): Boolean {
        return this !is SplashFragment &&
                this !is WhatsNewFragment &&
                this !is LoginFragment &&
                this !is WebViewFragment &&
                this !is VelvarenBottomSheetDialogFragment &&
                this !is BusinessErrorFragment &&
                this !is CartBrowserFragment &&
                this !is PurchaseFormFragment &&
                this !is PurchaseSummaryFragment &&
                this !is SubscriptionRenewalFragment &&
                this !is SubscriptionPaymentFragment &&
                this !is SubscriptionPremiumOfferFragment &&
                this !is SubscriptionPaymentFailFragment &&
                this !is SubscriptionThankYouPageFragment &&
                this !is AddPayUPaymentCardFragment &&
                this !is DeliveryMethodsFragment &&
                this !is DeliveryPointsFragment &&
                this !is NewDeliveryPointMapFragment &&
                this !is StoreModeSheetDisplayNotPossible
    }

    private fun PanelActivity.observeFragmentChanges(
        application: VelvarenApplication,
        callbacks: Application.ActivityLifecycleCallbacks
    ) {
        // Replaces any listener the activity had; later fragment changes reach
        // handleFragmentChange with this activity and the callbacks to unregister.
        this.setOnFragmentChangedListener(object : OnFragmentChangedListener {
            override fun onFragmentChanged(fragment: Fragment) {
                currentScreenName = fragment.simpleClassName()
                fragment.handleFragmentChange(this@observeFragmentChanges, application, callbacks)
            }
        })
    }

    private fun Fragment.handleFragmentChange(
        activity: PanelActivity,
        application: Application,
        callbacks: Application.ActivityLifecycleCallbacks
    ) {
        // Opening a bottom sheet keeps earlier subscriptions, so the fragment under it keeps
        // listening. Any other fragment drops all previous listeners first.
        if (this !is VelvarenBottomSheetDialogFragment) fragmentDisposables.dispose()
        val disposable = locationSubject.subscribe {
            showStoreSheet(
                this,
                activity,
                application,
                callbacks,
                it
            )
        }
        // A disposed container cannot take new subscriptions, so it is swapped for a fresh one
        // before adding.
        if (fragmentDisposables.isDisposed) fragmentDisposables = CompositeDisposable()
        fragmentDisposables.add(disposable)
    }

    private fun showStoreSheet(
        currentFragment: Fragment,
        activity: PanelActivity,
        application: Application,
        callbacks: Application.ActivityLifecycleCallbacks,
        location: StoreLocation
    ) {
        // Each fragment subscription checks independently, so one location can reach several
        // subscribers in turn.
        if (shouldNotify(currentFragment, activity)) {
            activity.showStoreModeSheet(location)
            finishNotification(application, callbacks)
        }
    }

    private fun finishNotification(
        application: Application,
        callbacks: Application.ActivityLifecycleCallbacks
    ) {
        application.unregisterActivityLifecycleCallbacks(callbacks)
        // Stores the current wall-clock time in milliseconds.
        storeStateChanger.saveNotificationTime(Calendar.getInstance().timeInMillis)
        // Stops the remaining repeated copies. Fragment subscriptions to the subject stay until
        // the next fragment change, but nothing feeds the subject until the next start.
        locationDisposables.dispose()
    }

    fun startProcessObserver(application: VelvarenApplication) {
        application.registerProcessObserver()
    }

    private fun VelvarenApplication.registerActivityCallbacks() {
        // Built once and reused, so that the unregister below finds the same object.
        val callbacks = activityCallbacks ?: object : DefaultActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as? PanelActivity)?.let { panelActivity ->
                    panelActivity.observeFragmentChanges(this@registerActivityCallbacks, this)
                }
            }
        }
        activityCallbacks = callbacks
        // Unregistering first leaves exactly one registration across repeated starts. Only
        // onActivityCreated is handled, so only activities created after this point are hooked.
        unregisterActivityLifecycleCallbacks(callbacks)
        registerActivityLifecycleCallbacks(callbacks)
    }

    private fun VelvarenApplication.registerProcessObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                // The process reaches onStart when its first activity starts, which restarts the
                // location stream.
                startLocationUpdates(this@registerProcessObserver)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // Ends the stream, and the fresh container lets the next start's subscription
                // survive.
                locationDisposables.dispose()
                locationDisposables = CompositeDisposable()
            }
        })
    }

    private fun startLocationUpdates(application: VelvarenApplication) {
        // When availability completes without emitting, the chain falls back to waiting for the
        // GDPR settings download and then refreshing locations.
        val availabilityObservable = availabilityUseCase.observeAvailability()
            .subscribeOn(Schedulers.io())

        val fetchCacheObservable = gdprSettings.awaitDownloaded()
            .andThen(locationRepository.refreshLocations().toObservable<StoreLocation>())

        // Each location is repeated four times, paired with ticks emitted every 15 seconds
        val locationObservable = availabilityObservable
            .switchIfEmpty(fetchCacheObservable)
            .flatMap { location ->
                Observable.fromIterable(
                    List(4) { location }
                )
            }
            .zipWith(Observable.interval(0, 15, TimeUnit.SECONDS)) { location, tick ->
                location
            }
            .observeOn(AndroidSchedulers.mainThread())

        // zip buffers ticks that arrive before a location. If location A arrives at 0 s, its
        // copies go out at 0, 15, 30 and 45 s. If location B then arrives at 100 s, it meets the
        // ticks from 60, 75 and 90 s, so three copies go out at once and the fourth at 105 s. An
        // error is only logged and ends the stream until the next start.
        locationDisposables.add(locationObservable.subscribe(
            { location ->
                locationSubject.onNext(location)
            },
            { throwable ->
                Timber.d(throwable)
            }
        ))
        // Runs after the subscription above, so activities are hooked only once a stream exists to
        // feed them.
        application.registerActivityCallbacks()
    }


}
