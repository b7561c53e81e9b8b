package com.velvaren.syvazo.start

import ai.priledex.stubs.server.ChatServer
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ixlera.sdk.stubs.backend.IxleraBackend
import com.velvaren.syvazo.ixlera.configurations.IxleraConfigurationResources
import com.velvaren.syvazo.stubs.backend.ShopBackend
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.p24.sdk.P24Hosts
import pl.p24.sdk.stubs.gateway.P24Gateway

/**
 * Starts the app under Robolectric as Android would, with the shop's backend replacement (and the
 * messaging backend's, the card gateway's and the chat server's) on this machine: Robolectric
 * creates the application that the manifest names, this host launches the launcher activity, starts each activity that the
 * app starts in turn (the resumed one with the window focus, as Android gives it), and once the app
 * settles prints the activity and screen shown and saves a screenshot to target/screenshots/app-start.png.
 *
 * Run with `mvn -B test -Dtest=AppStart` (not part of the plain test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi", application = AppStartApplication::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("The manifest names no launcher activity", launch)
        var controller = launch(launch!!)
        val deadline = System.currentTimeMillis() + SETTLE_LIMIT_MS
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < QUIET_MS) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                val current = controller.get()
                if (current.isFinishing) controller.pause().stop().destroy() else controller.pause().windowFocusChanged(false).stop()
                controller = launch(next)
                quietSince = System.currentTimeMillis()
            } else {
                Thread.sleep(POLL_MS)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        report(controller.get())
    }

    private fun launch(intent: Intent): ActivityController<out Activity> {
        val className = intent.component?.className ?: error("Started intent names no activity: $intent")
        println("Launching $className")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true)
    }

    private fun report(activity: Activity) {
        println("Activity shown: ${activity.javaClass.name}")
        val screen = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.lastOrNull { it.isVisible }
        println("Screen shown: ${screen?.javaClass?.name ?: "(no fragment)"}")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/app-start.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    companion object {
        private const val SETTLE_LIMIT_MS = 30_000L
        /** Longer than the splash's 5 s wait for the referring link's parameters. */
        private const val QUIET_MS = 8_000L
        private const val POLL_MS = 100L
        private var backend: ShopBackend? = null
        private var messagingBackend: IxleraBackend? = null
        private var cardGateway: P24Gateway? = null
        private var chatServer: ChatServer? = null

        /** The backend starts on a free port before the application, whose server URL setting names it. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val started = ShopBackend(ShopBackend.load()).start()
            backend = started
            val url = "http://127.0.0.1:${started.port}/"
            System.setProperty("velvaren.server.url", url)
            println("Shop backend: $url")
            messagingBackend = IxleraBackend(oauthUser = started.shop::oauthUser).also {
                System.setProperty(IxleraConfigurationResources.SERVER_URL_PROPERTY, it.baseUrl)
                println("Messaging backend: ${it.baseUrl}")
            }
            cardGateway = P24Gateway().also { P24Hosts.productionBaseUrl = it.baseUrl }
            chatServer = ChatServer().start().also {
                System.setProperty("priledex.chat.url", it.url)
                println("Chat server: ${it.url}")
            }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.stop()
            messagingBackend?.stop()
            cardGateway?.stop()
            chatServer?.stop()
        }
    }
}
