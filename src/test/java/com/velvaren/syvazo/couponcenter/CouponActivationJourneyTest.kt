/*
 * Runs the whole app under Robolectric with AppStartApplication, against backends started once for
 * the class. It walks a signed-in user from home through adding a product to the cart, opening the
 * account tab, and activating a coupon in the coupon centre. Each step waits with awaitOrFail on a
 * condition read from the current screen, the cart state or the backend, each with its own time
 * limit, instead of using fixed delays. The last checks read the shop backend's record of
 * activated coupons for the user and the visibility of the coupon row's activate button.
 */
package com.velvaren.syvazo.couponcenter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.categories.CategoryProducts
import com.velvaren.syvazo.common.navigation.NavigationItem
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.couponcenter.mycoupons.view.MyCouponsFragment
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * From the start, signed in as jan with a product in the cart: the account tab's coupons section
 * opens the coupon centre, whose "activate" on a coupon activates it at the shop, and the coupon
 * then shows without it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class CouponActivationJourneyTest {

    /**
     * One running app for each test instance, closed in tearDown; the backends behind it are
     * shared by the class and started in startBackend.
     */
    private val app = RunningApp()

    /** Frames come as the test runs the clock, so an endless loading animation can't keep the looper busy. */
    @Before
    fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun tearDown() = app.close()

    @Test
    fun activateInTheCouponCentreActivatesTheCouponAtTheShop() {
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        CategoryProducts.open(app, "Lalka")
        // The button is looked up by id on the product screen and must also show the text Add to
        // cart, so the click below finds its label.
        app.awaitOrFail("Lalka's cart button", 20_000) {
            (app.screen as? ProductFragment)?.view?.findViewById<View>(R.id.product_add_to_cart)?.let { "Add to cart" in ScreenTexts.of(it) } == true
        }
        ScreenTexts.click(app.screen!!.requireView().requireViewById<View>(R.id.product_add_to_cart), "Add to cart")
        // The add only counts as done once the cart state has a mini cart id, so the account tab
        // is not opened before a cart exists.
        app.awaitOrFail("the mini cart", 20_000) { app.get<com.velvaren.syvazo.cartstate.model.CartStateProxy>().getMiniCartId() != null }

        app.activity.requireViewById<View>(NavigationItem.ACCOUNT.menuItemId()).performClick()
        app.awaitOrFail("account", 30_000) { app.screen is AccountFragment }
        // The section label comes from the account feature's string resources, so the lookup
        // follows the displayed text rather than a view id.
        val more = app.app.getString(com.velvaren.syvazo.feature.account.R.string.K)
        // Retried until scrollTo reports that it found the text inside the root view.
        app.awaitOrFail("the account's coupons section", 30_000) { ScreenTexts.scrollTo({ app.root }, more) }
        ScreenTexts.click(app.root, more)
        app.awaitOrFail("the coupon centre with the user's coupons", 30_000) { coupon("-10% na książki") != null }

        coupon("-10% na książki")!!.requireViewById<View>(R.id.coupon_activate).performClick()
        // The user's backend id is found by email in the shop's user records; it keys the
        // activated-coupons map read below.
        val jan = RunningApp.backend.shop.users.first { it["email"] == "jan@example.com" }["id"]
        app.awaitOrFail("the coupon active at the shop", 20_000) {
            // The read holds the map's monitor, so it does not race a write made under the same
            // lock; a user with no entry counts as having none activated.
            synchronized(RunningApp.backend.shop.activatedCoupons) { "k1" in RunningApp.backend.shop.activatedCoupons[jan].orEmpty() }
        }
        // No time limit is passed, so the helper's default applies; a gone activate button is how
        // the row shows the coupon is active.
        app.awaitOrFail("the coupon shown active") { coupon("-10% na książki")?.requireViewById<View>(R.id.coupon_activate)?.visibility == View.GONE }
    }

    /** The coupon centre's row of the coupon titled [title]. */
    private fun coupon(title: String): View? {
        // Null while the coupon centre is not in front or its view is not built yet, which lets
        // awaitOrFail keep polling.
        val list = (app.screen as? MyCouponsFragment)?.view?.findViewById<LinearLayout>(R.id.my_coupons_list) ?: return null
        // Rows are matched on exact title text; the first match wins, and no match gives null.
        return (0 until list.childCount).map(list::getChildAt).firstOrNull { it.requireViewById<TextView>(R.id.coupon_title).text.toString() == title }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
