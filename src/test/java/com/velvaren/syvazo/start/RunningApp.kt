package com.velvaren.syvazo.start

import ai.priledex.stubs.server.ChatServer
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixlera.sdk.stubs.backend.IxleraBackend
import com.velvaren.syvazo.auth.SignInUser
import com.velvaren.syvazo.auth.model.SignInData
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.authentication.login.MenuLoginIntention
import com.velvaren.syvazo.feature.onboarding.OnboardingFragment
import com.velvaren.syvazo.infopopup.view.InfoPopUpFragment
import com.velvaren.syvazo.ixlera.configurations.IxleraConfigurationResources
import com.velvaren.syvazo.main.view.InfoPopUpActivity
import com.velvaren.syvazo.main.view.MainActivity
import com.velvaren.syvazo.stubs.backend.ShopBackend
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pl.p24.sdk.P24Hosts
import pl.p24.sdk.stubs.gateway.P24Gateway
import timber.log.Timber

/**
 * The app as the start command starts it, for the tests of its jobs (`*JourneyTest`, run in a JVM
 * of their own with `AppStartApplication`, every Koin module): [backend] and [messagingBackend]
 * are the backend replacements that [startBackends] starts and points the app at. [home] launches
 * the launcher activity and closes the onboarding and the consents sheet (accepting all) as a new
 * user would, until `MainActivity`; [signIn] signs in the backend's user; [closeInfoPopUp] waits until
 * the app has decided on the start's info pop-up; [await] runs the main looper, starts each
 * activity that the app starts (closing, for FLAG_ACTIVITY_CLEAR_TOP, those above the last of its
 * class), closes the info pop-up whenever it is on top, as its user would, and drops each activity that finishes,
 * handing its result back to the one that started it for a result, and gives the window focus to
 * the resumed top activity (taking it from the one paused), as Android would, until a condition
 * holds. The system's permission dialog that the app opens pauses the top activity until its user
 * allows what it asks ([permissionsAsked], [grantPermissions]).
 */
class RunningApp {

    val app = RuntimeEnvironment.getApplication()
    private val controllers = ArrayDeque<ActivityController<out Activity>>()

    /** The request code that each activity was started with (-1: no result asked for). */
    private val requestCodes = mutableMapOf<ActivityController<out Activity>, Int>()

    /** The activity on top. */
    val activity: Activity get() = controllers.last().get()

    /** The resumed screen on top: the top activity's last resumed fragment (a dialog or sheet among them), or its child. */
    val screen: Fragment?
        get() = (activity as? FragmentActivity)?.supportFragmentManager?.let(::topOf)

    /** The view of the top window (the decor view of the top activity, or of a dialog above it). */
    val root: View
        get() = (screen as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView ?: activity.window.decorView

    /** An object of the app's Koin graph. */
    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** The system's permission dialog open over the top activity, until its user answers it. */
    private var permissionDialog: Intent? = null

    /** The permissions that the open permission dialog asks for (none: no dialog). */
    val permissionsAsked: List<String>
        get() = permissionDialog?.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.toList().orEmpty()

    /** The user allows what the permission dialog asks: the app gets the permissions, its activity the answer, and resumes. */
    fun grantPermissions() {
        val dialog = checkNotNull(permissionDialog) { "no permission asked for" }
        permissionDialog = null
        val names = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, answer)
        controllers.last().resume()
    }

    /** What the app has logged (its Timber lines), as a device's log would show it. */
    private val logged = java.util.concurrent.ConcurrentLinkedQueue<String>()
    private val log = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }.also(Timber::plant)

    /** The startup screens that [home] closed, in order. */
    val closedStartupScreens = mutableListOf<Fragment>()

    /**
     * Launches the launcher activity (or [intent]) and closes the startup screens until home shows, as a user who waits for the
     * app's first question: the first screen that asks for the consents (the onboarding, or a shortcut's search) checks, off the
     * main thread, whether they are needed and shows the consents sheet over itself only while it stays resumed, so the onboarding
     * closes once the sheet is answered (accepting all, or left with back unless [acceptConsents]) or the app has logged that
     * none is needed.
     */
    fun home(
        intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!,
        acceptConsents: Boolean = true,
    ): MainActivity {
        launch(intent)
        var consentsDecided = false
        check(await(60_000) {
            consentsDecided = consentsDecided || logged.remove("GDPR sheet should be displayed: false.")
            val onboarding = screen as? OnboardingFragment
            val dismiss = onboarding?.view?.findViewById<View>(com.velvaren.syvazo.feature.onboarding.R.id.j)
            if (dismiss != null && consentsDecided && onboarding !in closedStartupScreens) {
                closedStartupScreens += onboarding
                dismiss.performClick()
            }
            // Over the first screen, a first start asks for the consents: accept all, as most users do.
            val consents = screen?.takeIf { it.javaClass.simpleName == "GdprAcceptanceSheet" } as androidx.fragment.app.DialogFragment?
            val acceptAll = consents?.view?.findViewById<View>(com.velvaren.syvazo.feature.gdpr.R.id.b)
            if (acceptAll != null && acceptAll.isShown && acceptAll.isEnabled && consents !in closedStartupScreens) {
                closedStartupScreens += consents
                consentsDecided = true
                if (acceptConsents) acceptAll.performClick() else consents.dialog!!.onBackPressed()
            }
            consentsDecided && activity is MainActivity && screen !is OnboardingFragment && screen?.javaClass?.simpleName != "GdprAcceptanceSheet"
        }) { "home not reached: $activity $screen" }
        return activity as MainActivity
    }

    /** The info pop-ups that the app opened since [closeInfoPopUp] last returned. */
    private var openedInfoPopUps = 0

    /**
     * Waits until the app has decided on the start's info pop-up. Each launcher start that reaches
     * home (or a shortcut's screen) checks, off the main thread, whether the consents are still to be
     * asked: if so the app logs that it loads no pop-up; if not it fetches the shop's pop-up and opens it
     * in [InfoPopUpActivity] (on a later start too, once its hiding time has passed since it opened), which
     * may come long after home on a slow machine, over whatever shows then; [await] closes it with its close
     * button whenever it is on top. Returns once a pop-up has opened (and is closed or under another
     * screen), or the app has logged (since the last call) that it loads none.
     */
    fun closeInfoPopUp() {
        awaitOrFail("the start's info pop-up, or the app's word that it loads none", 60_000) {
            openedInfoPopUps > 0 || logged.remove(NO_INFO_POP_UP)
        }
        openedInfoPopUps = 0
    }

    /** Starts the activity that [intent] names, as Android does for a link; [await] follows what it opens. */
    fun open(intent: Intent) = launch(intent)

    /** [intent] addressed, as Android does, to the one activity of the app whose filter takes it (none fails). */
    fun resolved(intent: Intent): Intent = intent.apply {
        val found = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        setClassName(found.packageName, found.name)
    }

    /** Signs in the backend's user through the app's own sign-in, as the login form does. */
    fun signIn(email: String = "jan@example.com", password: String = "tajne-haslo") {
        val data = SignInData(UserCredential(Email(email), Password(password)), MenuLoginIntention, LoginProcessPath(), LoginMode.MANUAL)
        get<SignInUser>().signIn(data).blockingGet()
        idle()
    }

    /**
     * Runs the app (its main looper, and real time for answers from other threads) until [condition]
     * holds, at most [timeoutMs] of real time; follows the activities started and finished meanwhile.
     */
    fun await(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            idle()
            val next = shadowOf(app).nextStartedActivity
            val top = controllers.last()
            // Both lists of the started activities grow together: take the request code of the same start.
            val requestCode = next?.let { shadowOf(top.get()).nextStartedActivityForResult?.requestCode } ?: -1
            when {
                // The system's permission dialog, not the app's, pauses the activity under it.
                next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS -> {
                    permissionDialog = next
                    top.pause().apply { if (get().hasWindowFocus()) windowFocusChanged(false) }
                }
                // Android takes the window focus from the activity paused.
                next != null -> {
                    top.pause().apply { if (get().hasWindowFocus()) windowFocusChanged(false) }.stop()
                    // FLAG_ACTIVITY_CLEAR_TOP: Android closes the activities above the last one of that class.
                    val kept = controllers.indexOfLast { it.get().javaClass.name == next.component?.className }
                        .takeIf { it >= 0 && next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 } ?: controllers.lastIndex
                    val cleared = kept < controllers.lastIndex
                    while (controllers.lastIndex > kept) controllers.removeLast().also { requestCodes.remove(it) }.destroy()
                    launch(next, if (cleared) -1 else requestCode)
                }
                top.get().isFinishing && controllers.size > 1 -> {
                    val finished = controllers.removeLast().pause().stop()
                    val code = requestCodes.remove(finished) ?: -1
                    val result = shadowOf(finished.get()).let { it.resultCode to it.resultIntent }
                    finished.destroy()
                    val caller = controllers.last().restart()
                    // Android hands the result back before the caller resumes.
                    if (code >= 0) shadowOf(caller.get()).callOnActivityResult(code, result.first, result.second)
                    caller.resume()
                }
                // The start's info pop-up, over whatever shows: its user closes it.
                top.get() is InfoPopUpActivity -> (screen as? InfoPopUpFragment)?.view?.findViewById<View>(com.velvaren.syvazo.R.id.infoPopUpCloseButton)
                    ?.performClick() ?: Thread.sleep(10)
                condition() -> return true
                else -> {
                    // Android gives the resumed top activity's window the focus once it is drawn.
                    if (permissionDialog == null && top.get().run { !isFinishing && !hasWindowFocus() && window.decorView.viewRootImpl != null }) top.windowFocusChanged(true)
                    Thread.sleep(10)
                }
            }
        }
        return false
    }

    /** Like [await], failing with [what] when the condition does not come. */
    fun awaitOrFail(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) =
        check(await(timeoutMs, condition)) { "$what: not reached; shown $activity, $screen" }

    /** Runs the main looper for [millis] of its time. */
    fun idle(millis: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Closes every activity and stops Koin, as the end of the process would. */
    fun close() {
        Timber.uproot(log)
        while (controllers.isNotEmpty()) controllers.removeLast().let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        idle(100)
        stopKoin()
    }

    private fun launch(intent: Intent, requestCode: Int = -1) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        controllers.addLast(Robolectric.buildActivity(type, intent).setup().also { requestCodes[it] = requestCode })
        if (type == InfoPopUpActivity::class.java) openedInfoPopUps++
    }

    private fun topOf(manager: androidx.fragment.app.FragmentManager): Fragment? {
        val top = manager.fragments.lastOrNull { it.isResumed } ?: return null
        return topOf(top.childFragmentManager)?.takeIf { top !is androidx.fragment.app.DialogFragment } ?: top
    }

    companion object {
        /** What the app logs when the consents are still to be asked at the start: it loads no info pop-up then. */
        private const val NO_INFO_POP_UP = "Info popup will not be loaded during this launch session."

        lateinit var backend: ShopBackend
        lateinit var messagingBackend: IxleraBackend
        lateinit var cardGateway: P24Gateway
        lateinit var chatServer: ChatServer

        /** Starts the shop and messaging backend replacements, the card gateway's and the chat server's and points the app at them (call from `@BeforeClass`). */
        fun startBackends() {
            backend = ShopBackend(ShopBackend.load()).start().also {
                System.setProperty("velvaren.server.url", "http://127.0.0.1:${it.port}/")
            }
            messagingBackend = IxleraBackend(oauthUser = backend.shop::oauthUser).also {
                System.setProperty(IxleraConfigurationResources.SERVER_URL_PROPERTY, it.baseUrl)
            }
            cardGateway = P24Gateway().also { P24Hosts.productionBaseUrl = it.baseUrl }
            chatServer = ChatServer().start().also { System.setProperty("priledex.chat.url", it.url) }
        }

        /** Stops what [startBackends] started (call from `@AfterClass`). */
        fun stopBackends() {
            backend.stop()
            messagingBackend.stop()
            cardGateway.stop()
            chatServer.stop()
        }
    }
}
