/*
 * Runs the SaveFreshInstallAfterShire use case, taken from a Koin graph of the browser module plus
 * a small user module, and reads the flag back from the user data repository. The package info's
 * first install time is set to 5 and the last update time varies: equal times are expected to
 * count as a fresh install, a later update time as an update. Unneeded dependencies are reflection
 * proxies, and the preferences fake keeps booleans in the stored map so what the use case writes
 * can be read back.
 */
package com.velvaren.syvazo.browser.usecase

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.browser.BrowserModule
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.purchase.OpenCartBrowserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** A fresh install of the app is remembered for the user state; an update leaves it as it is. */
@RunWith(RobolectricTestRunner::class)
class SaveFreshInstallAfterShireTest {

    private val stored = mutableMapOf<String, Any?>()

    /**
     * Each call on the proxy goes to answer with the method name and its arguments, empty when
     * there are none; a null answer becomes false for primitive boolean returns, since a proxy
     * returning null there throws on unboxing, and stays null otherwise.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /**
     * startKoin fails while a global Koin context already exists, so every test must stop it.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a fresh install is saved`() = assertTrue(savedAfterInstall(lastUpdateTime = 5))

    @Test
    fun `an update is not saved`() = assertFalse(savedAfterInstall(lastUpdateTime = 9))

    private fun savedAfterInstall(lastUpdateTime: Long): Boolean {
        val app: Application = ApplicationProvider.getApplicationContext()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { firstInstallTime = 5; this.lastUpdateTime = lastUpdateTime }
        val prefs = fake<PlatformPersistentStateDao> { name, args ->
            if (name == "putBoolean") stored[args[0] as String] = args[1]
            // getBoolean returns the stored value or, if none, the default passed as the second
            // argument; every other method answers null.
            if (name == "getBoolean") stored[args[0] as String] ?: args[1] else null
        }
        val userData = UserDataRepository(prefs, fake())
        val user = module {
            single<Context> { app }
            single { UserStateChanger(userData, ContextStoreHolder(), fake(), fake(), OpenCartBrowserStateHolder(), fake()) }
        }
        startKoin { modules(user, BrowserModule().module) }

        GlobalContext.get().get<SaveFreshInstallAfterShire>().execute()

        // The flag is read from the same repository instance the Koin-built UserStateChanger was
        // given.
        return userData.isFreshInstallAfterShire()
    }
}
