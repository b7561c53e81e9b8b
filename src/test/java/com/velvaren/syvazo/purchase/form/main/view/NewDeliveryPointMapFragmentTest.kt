/*
 * Starts a ShopBackend and builds a RetrofitNetwork to its loopback port by hand. That network is
 * registered in Koin together with the storage, cart state, common, purchase, map and permission
 * modules, and PanelActivity is launched hosting NewDeliveryPointMapFragment. A refusal of fine
 * location goes straight to the permissions fragment, and the test waits for the backend's lockers
 * to appear in the Compose tree. It then taps one locker and its confirm button, and reads the
 * result that the relaxed ModuleNavigator captured in finishActivity.
 */
package com.velvaren.syvazo.purchase.form.main.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.address.delivery.form.view.DeliveryDetailsResult
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.cartstate.CartStateModule
import com.velvaren.syvazo.common.commonModule
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.MapDeliveryPointType
import com.velvaren.syvazo.location.Geocoder
import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.map.getMapModule
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.permission.permissionModule
import com.velvaren.syvazo.platformanalytics.GeoMapAnalytics
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.form.main.viewmodel.NewDeliveryPointMapArgs
import com.velvaren.syvazo.purchase.getPurchaseModule
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The delivery point map, opened as the navigator opens it, lists the parcel lockers that its view
 * model loads from the backend replacement when the location permission is refused, and a picked
 * locker goes back to the form through the navigator.
 */
@RunWith(RobolectricTestRunner::class)
class NewDeliveryPointMapFragmentTest {
    /**
     * Each test instance starts its own backend; its port is read when the stack is built, and
     * tearDown stops it last.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    /**
     * Every call on the returned proxy returns null, whatever the method or its arguments.
     */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun listsTheLockersAndHandsThePickedOneBack() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        // Assembled from the stack's caller, config and Moshi instance, so its requests go to the
        // local backend's base URL.
        val network = RetrofitNetwork(
            stack.caller,
            UserStateHolder(silent(), UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), silent())),
            NetworkCacheHolder(stack.config, silent()),
            HttpExceptionConverter(stack.moshi),
        )
        // Relaxed, so finishActivity is recorded for the verify below without any stub.
        val navigator = mockk<ModuleNavigator>(relaxed = true)
        startKoin {
            androidContext(context)
            modules(AndroidPlatformStorageModule().module, CartStateModule().module, commonModule, getPurchaseModule(), getMapModule(), permissionModule, module {
                single<Network> { network }
                single { navigator }
                single<AppNavigator> { mockk(relaxed = true) }
                single<LocationManager> { mockk(relaxed = true) }
                single<Geocoder> { mockk(relaxed = true) }
                single<GeoMapAnalytics> { mockk(relaxed = true) }
                single<PermissionAnalytics> { mockk(relaxed = true) }
            })
        }
        // The INPOST type is paired with the packstation method; the checks below expect lockers
        // only.
        val args = NewDeliveryPointMapArgs(
            MapDeliveryPointType.INPOST, MerchantId.ownMerchant(),
            DeliveryMethod(DeliveryMethodId.POINT_PACKSTATION, "Paczkomat", "Paczkomat", null), null, null,
        )
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, NewDeliveryPointMapFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, NewDeliveryPointMapFragment.createWith(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        idle()

        // Searches one level down, among the child fragments of each top-level fragment, matching
        // by simple class name; first throws if no such fragment exists.
        val permissions = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it.javaClass.simpleName == "RxPermissionsFragment" }
        // Calls the deprecated callback directly with a refusal for fine location, with no system
        // dialog involved.
        @Suppress("DEPRECATION")
        permissions.onRequestPermissionsResult(42, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_DENIED))
        val root = activity.window.decorView
        // The backend answers on its own thread: wait for it (at most 5 s), running the main looper.
        repeat(50) { if ("Paczkomat KRA03B" !in texts(root)) { Thread.sleep(100); idle() } }

        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Paczkomat WAW12A", "Paczkomat KRA03B")))
        // Only lockers may be listed, so this post office label must be absent.
        assertTrue(texts(root).toString(), "Urząd Pocztowy Warszawa 1" !in texts(root))

        click(root, "Paczkomat WAW12A")
        // Lets the selection recompose, so the confirm button is in the tree before it is clicked.
        idle()
        click(root, "Wybierz ten punkt")
        val result = slot<FragmentResult>()
        // verify fails if finishActivity was never called; capture stores the argument it
        // received.
        verify { navigator.finishActivity(capture(result)) }
        // The !! fails if the data bundle holds no result under this key.
        val details = result.captured.data.getParcelable<DeliveryDetailsResult>(DeliveryDetailsResult.KEY)!!
        assertEquals("PROVIDE_DELIVERY_DETAILS", result.captured.requestCode)
        // Compares method and point as one pair, so a failure message shows both values.
        assertEquals(DeliveryMethodId.POINT_PACKSTATION to DeliveryPointId(501), details.deliveryMethodId to details.deliveryPointId)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Clicks the first clickable node, in pre-order, whose subtree holds the text; a clickable
     * ancestor that holds the text wins over a clickable child.
     */
    private fun click(root: View, text: String) {
        val node = nodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Collects every semantics node under each Compose root in the view tree, from the unmerged
     * tree.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Texts of the whole window, read again on each call so the waiting loop sees new content.
     */
    private fun texts(view: View): List<String> = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Texts of one node's subtree; click uses this to match a label inside a row.
     */
    private fun texts(node: SemanticsNode): List<String> = all(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
}
