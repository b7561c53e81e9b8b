/*
 * Starts Koin with the purchase modules and relaxed mocks for the other dependencies. It launches
 * PanelActivity hosting DeliveryMethodsFragment, built from args with two methods and one
 * favourite locker, and reads the Compose semantics tree from the window. A tap goes through the
 * OnClick action of the nearest clickable ancestor of the packstation label. The fragment then
 * sets the activity result, whose bundle is checked for the method, the locker's id and a
 * finishing activity.
 */
package com.velvaren.syvazo.purchase.form.delivery.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.PointAddress
import com.velvaren.syvazo.domain.purchase.delivery.UserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryPointsFavouritesSettings
import com.velvaren.syvazo.purchase.PurchaseModule
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs
import com.velvaren.syvazo.purchase.form.main.model.DeliveryDetailsData
import com.velvaren.syvazo.purchase.getPurchaseModule
import io.mockk.mockk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The delivery methods screen lists the order's methods; tapping the packstation hands it back, with the saved locker, to the form. */
@RunWith(RobolectricTestRunner::class)
class DeliveryMethodsFragmentTest {

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theScreenListsTheMethodsAndReturnsTheTappedOne() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        startKoin {
            androidContext(context)
            // The inline module supplies relaxed mocks: any call on them returns a default value
            // instead of throwing, so the screen's calls on them need no stubs.
            modules(getPurchaseModule(), PurchaseModule().module, org.koin.dsl.module {
                single { mockk<com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.PurchaseAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.purchase.ModuleNavigator>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.network.Network>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.platformanalytics.AddressAnalytics>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.subscriptioncommon.model.SubscriptionPurchaseRepository>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.cartstate.usecase.main.AddCartResources>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.cartstate.model.CartStateProxy>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.payment.method.model.GetExcludedPaymentMethods>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.cartstate.usecase.ExtractSelectedSubscription>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.cartstate.usecase.RetrieveSubscriptionVariant>(relaxed = true) }
                single { mockk<com.velvaren.syvazo.common.navigation.AppNavigator>(relaxed = true) }
            })
        }
        val packstation = DeliveryMethod(DeliveryMethodId.POINT_PACKSTATION, "Paczkomat", "Paczkomat", null)
        val store = DeliveryMethod(DeliveryMethodId.POINT_STORE, "Odbiór w salonie", "Salon", null)
        // Two methods in this order: packstation with true as its first argument, and store with
        // false and the text "Salon zamknięty", which the screen must show.
        val config = OrderDeliveryConfig(
            deliveryCost = null, deliveryPointsFavouritesSettings = null,
            deliveryMethods = listOf(
                OrderDeliveryMethod(true, null, packstation, null, null, null, null, null),
                OrderDeliveryMethod(false, "Salon zamknięty", store, null, null, null, null, null),
            ),
            currentDeliveryMethod = null, currentDeliveryPoint = null, messageSection = null, deliverySavings = null,
            encouragement = null, storeEncouragement = null, subscriptionEncouragement = null,
            deliveryMethodRationales = null, isSelectorEnabled = null,
        )
        val locker = UserDeliveryPoint(DeliveryPointId(5), "Paczkomat WAW01", PointAddress("Prosta 2", "Warszawa", "00-850"), false, "")
        // The locker is the only entry, in the first list; the other eight lists are empty.
        val favouritePoints = DeliveryPointsFavouritesSettings(
            listOf(locker), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        )
        // Favourite addresses and favourite points go in as separate arguments; config's own
        // deliveryPointsFavouritesSettings is null.
        val args = DeliveryMethodsArgs(
            Merchant("Velvaren", MerchantId.ownMerchant()), config, DeliveryFavouritesSettings(emptyList(), emptyList()),
            favouritePoints, null, null, null, null, null, null,
        )
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, DeliveryMethodsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, DeliveryMethodsFragment.createWith(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Three 100 ms steps of main looper time let the fragment compose before the tree is read.
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        // The !! fails the test at once if the window holds no Compose root.
        val root = composeRoot(activity.window.decorView)!!
        val texts = texts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Paczkomat", "Odbiór w salonie", "Salon zamknięty")))

        // find is a depth-first pre-order search, so this is the first node whose texts include
        // exactly "Paczkomat", which may be a label rather than the row itself.
        val packstationRow = find(root) { "Paczkomat" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }!!
        // Climbs from that node through its parents to the first one with OnClick; first throws
        // NoSuchElementException if none has it.
        generateSequence(packstationRow) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the tasks the click posted, including setting the result and finishing.
        shadowOf(Looper.getMainLooper()).idle()

        // The fragment's result bundle sits under this extra name in the result intent; either !!
        // fails if no result was set.
        val result = shadowOf(activity).resultIntent!!.getBundleExtra("FRAGMENT_RESULT_BUNDLE_KEY")!!
        val details = result.getParcelable<DeliveryDetailsData>(DeliveryDetailsData.KEY)!!
        assertEquals(DeliveryMethodId.POINT_PACKSTATION, details.deliveryMethodId)
        // The point id comes from the favourite locker in args, since the tap chose only the
        // method.
        assertEquals(DeliveryPointId(5), details.deliveryPointId)
        assertTrue(activity.isFinishing)
    }

    /**
     * Searches the view tree depth-first and returns the first Compose root found, or null.
     */
    private fun composeRoot(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * A node's own texts, then those of its descendants, in pre-order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Returns the node itself when it matches, before looking at its children.
     */
    private fun find(node: SemanticsNode, test: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (test(node)) node else node.children.firstNotNullOfOrNull { find(it, test) }
}
