package com.ixlera.sdk

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.listeners.IxleraListener
import com.ixlera.sdk.event.persistence.sqllite.SQLiteStorage
import com.ixlera.sdk.stubs.backend.IxleraBackend
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/**
 * The tests' messaging SDK: built once per process (the SDK keeps its state for the whole process)
 * against the backend replacement on 127.0.0.1, whose requests the tests read.
 */
object IxleraTestBackend {
    private val backend = IxleraBackend()
    val requests get() = backend.requests
    var initialized: Boolean? = null

    /** Builds the SDK once per process against this backend and returns its application. */
    fun ensureSdk(app: Application): Application {
        if (initialized == null) {
            // Robolectric leaves the application's processName empty when the manifest's <application>
            // holds meta-data, and WorkManager then runs no work in what it takes for a secondary process.
            WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
            Ixlera.Builder.with(app, "client-api-key", "shop")
                .baseUrl(backend.baseUrl)
                .initializationListener(object : IxleraListener {
                    override fun onInitializationCompleted() { initialized = true }
                    override fun onInitializationFailed() { initialized = false }
                })
                .build()
        }
        return Ixlera.getApplicationContext() as Application
    }

    /** True when the event worker chain has no work left running or waiting. */
    fun eventWorkSettled(): Boolean = WorkManager.getInstance(Ixlera.getApplicationContext())
        .getWorkInfosForUniqueWork("enqueueEvents").get().all { it.state.isFinished }

    /**
     * Called when a test ends: lets the SDK's events reach the backend through the event worker first,
     * whose session sign-in answers pass through the main looper. Robolectric's reset after the test
     * drops what still waits there, and the SDK's cached session, and the worker blocked on it, would
     * then wait for good in the later tests.
     */
    fun settle() {
        val settled = { SQLiteStorage.getInstance().eventCount == 0L && eventWorkSettled() }
        awaitMain(settled)
        check(settled()) { "the SDK's events did not reach the backend" }
    }

    /** Runs the main looper until `done` holds, while the SDK's io threads do their work. */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
