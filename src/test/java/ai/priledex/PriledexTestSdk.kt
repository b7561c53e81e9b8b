package ai.priledex

import ai.priledex.stubs.server.ChatServer
import android.app.Application
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The chat SDK as each test starts it. One chat server answers every chat test in the JVM (the
 * SDK's clients read its address when they are built), and [initialize] drops what the SDK's
 * process-wide entry kept from an earlier test (its dependencies, their subscriptions and scope,
 * the error listener) before it initializes the SDK on this test's Application.
 */
internal object PriledexTestSdk {

    val server: ChatServer by lazy { ChatServer().start().also { System.setProperty("priledex.chat.url", it.url) } }

    fun initialize(application: Application) {
        server
        // Priledex.initialize builds its dependencies once per process: only its own flag lets it build them again.
        val initialized = Priledex::class.java.getDeclaredField("initialized").apply { isAccessible = true }.get(Priledex) as AtomicBoolean
        if (initialized.get()) {
            Priledex.dependencies.subscriptionManager.clear()
            Priledex.dependencies.scope.value.reset()
            Priledex.setErrorListener(null)
            initialized.set(false)
        }
        Priledex.initialize(application)
    }
}
