/*
 * Exercises the SDK's public entries against IxleraTestBackend: sign-in, account state,
 * screen-view content, events, documents, vouchers, promotions, push handling, the push-click
 * notifier and test in-app messages. The backend records each request in requests as a pair, and
 * assertions search the first part for an endpoint ending and the second for body fragments. setUp
 * makes sure the SDK is built on the test Application. tearDown settles outstanding work so one
 * test's requests and jobs do not spill into the next.
 */
package com.ixlera.sdk

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixlera.sdk.IxleraTestBackend.awaitMain
import com.ixlera.sdk.IxleraTestBackend.requests
import com.ixlera.sdk.client.Client
import com.ixlera.sdk.content.Content
import com.ixlera.sdk.content.helper.ScreenViewContentParser
import com.ixlera.sdk.content.model.screenview.ScreenView
import com.ixlera.sdk.core.config.ServiceConfig
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.net.IApiCall
import com.ixlera.sdk.core.net.IDataApiCall
import com.ixlera.sdk.error.ApiError
import com.ixlera.sdk.error.HttpErrorCategory
import com.ixlera.sdk.event.Tracker
import com.ixlera.sdk.event.TrackerParams
import com.ixlera.sdk.event.model.CustomEvent
import com.ixlera.sdk.injector.Injector
import com.ixlera.sdk.injector.inapp.InAppMessageData
import com.ixlera.sdk.injector.inapp.OnInAppListener
import com.ixlera.sdk.injector.net.model.Campaign
import com.ixlera.sdk.injector.receiver.NotificationOpenedReceiver
import com.ixlera.sdk.promotions.Promotions
import com.ixlera.sdk.promotions.PromotionsSDK
import com.ixlera.sdk.promotions.model.promotion.PromotionStatus
import com.ixlera.sdk.promotions.model.promotion.PromotionsApiQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's messaging jobs through the SDK's entries, against the backend on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class IxleraJobsTest {

    @Before
    fun setUp() {
        IxleraTestBackend.ensureSdk(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() = IxleraTestBackend.settle()

    /**
     * Both callbacks write to out, and awaitMain waits on the main looper until one fires. Callers
     * tell success from error by casting the returned value.
     */
    private fun <T> result(call: IDataApiCall<T>): Any? {
        var out: Any? = null
        call.execute({ out = it }, { out = it })
        awaitMain { out != null }
        return out
    }

    /**
     * An IApiCall success carries no value, so the marker "ok" stands for success. The sign-in
     * test compares against it.
     */
    private fun result(call: IApiCall<*>): Any? {
        var out: Any? = null
        call.execute({ out = "ok" }, { out = it })
        awaitMain { out != null }
        return out
    }

    @Test
    fun sdkInitialisesOnceWithItsSettings() {
        assertEquals(true, IxleraTestBackend.initialized)
        assertEquals("shop", Ixlera.getAppId())
        val app = Ixlera.getApplicationContext() as android.app.Application
        // A second build throws ExceptionInInitializerError. runCatching keeps it as a value so
        // its type can be checked.
        val again = runCatching { Ixlera.Builder.with(app, "client-api-key", "shop").build() }
        assertTrue(again.exceptionOrNull() is ExceptionInInitializerError)
    }

    @Test
    fun clientSignsInWithRightPasswordAndIsRefusedWithWrongOne() {
        val refused = result(Client.signIn("ola@example.com", "zle-haslo")) as ApiError
        // A wrong password comes back as an UNAUTHORIZED error, and the client stays signed out.
        assertEquals(HttpErrorCategory.UNAUTHORIZED, refused.httpErrorCategory)
        assertFalse(Client.isSignedIn())
        assertEquals("ok", result(Client.signIn("jan@example.com", "tajne-haslo")))
        assertTrue(Client.isSignedIn())
        // Successful sign-in posts to the client login endpoint with the login in the body.
        assertTrue(requests.any { it.first.endsWith("/auth/login/client") && it.second.contains("jan@example.com") })
    }

    @Test
    fun clientWithALoginIsLoggedInAndOneWithoutIsAnonymous() {
        val account = AccountManagerProvider.getAccountManager()
        // The current clientUuid is saved and put back through setHashedId at the end, so later
        // tests see the same account.
        val login = account.clientUuid
        account.setHashedId(null)
        // A null hashed id makes the account anonymous and not logged in; a non-null id makes it
        // the reverse.
        assertTrue(account.isAnonymous && !account.isLoggedIn)
        account.setHashedId("jan@example.com")
        assertTrue(!account.isAnonymous && account.isLoggedIn)
        account.setHashedId(login)
    }

    @Test
    fun screenViewContentGivesEachNestedDocumentItsOwnPath() {
        // Builds a minimal nested document whose uuid and slug are both the given id.
        val doc = { id: String -> """{"uuid":"$id","slug":"$id","schema":"banner","content":{}}""" }
        // The SDK's own Gson parses the screen view, so its field mapping matches the SDK's.
        val screenView = ServiceConfig.getInstance().gson.fromJson("""{"id":"sv-1","name":"home","priority":1,"audience":{"segments":[]},
            "data":{"uuid":"root","slug":"home","schema":"screen","content":{"banners":[${doc("a")},${doc("b")}],"footer":${doc("c")}}}}""", ScreenView::class.java)
        ScreenViewContentParser().sendScreenViewContent(screenView)
        val sent = { requests.filter { it.first.endsWith("/events/batch") && it.second.contains("screen.content") }.joinToString { it.second } }
        awaitMain { sent().isNotEmpty() }
        // The banners a and b get paths 1.1 and 1.2 in array order, and the footer c gets 1.3. The
        // bodies are passed as the message so they are shown if the check fails.
        assertTrue(sent(), listOf("1.1" to "a", "1.2" to "b", "1.3" to "c").all { (path, id) -> sent().contains(""""path":"$path","uuid":"$id"""") })
    }

    @Test
    fun eventsReachTheBackendThroughTheWorker() {
        Tracker.send(CustomEvent("basket.viewed", "basket", TrackerParams.Builder().add("total", 120).build()))
        Tracker.send(CustomEvent("product.viewed", "product", TrackerParams.Builder().add("sku", "A-1").build()))
        val sent = { requests.filter { it.first.endsWith("/events/batch") }.joinToString { it.second } }
        // The wait also requires eventWorkSettled, so no event job is still running when tearDown
        // settles.
        awaitMain { sent().contains("basket.viewed") && sent().contains("product.viewed") && IxleraTestBackend.eventWorkSettled() }
        // 120 is sent as an unquoted JSON number.
        assertTrue(sent(), sent().contains("basket.viewed") && sent().contains("\"total\":120"))
        assertTrue(sent(), sent().contains("product.viewed") && sent().contains("\"sku\":\"A-1\""))
    }

    @Test
    fun documentAndVoucherLoadAndMissingDocumentFails() {
        val doc = result(Content.generateDocument("spring")) as com.ixlera.sdk.content.model.document.Document
        assertEquals("spring", doc.slug)
        // The document's content is parsed as a Map, so title is read by key.
        assertEquals("Benefit SPRING", (doc.content as Map<*, *>)["title"])
        val missing = result(Content.generateDocument("missing-autumn")) as ApiError
        // An unknown slug comes back as a NOT_FOUND error.
        assertEquals(HttpErrorCategory.NOT_FOUND, missing.httpErrorCategory)
        val voucher = { pool: String -> (result(Promotions.getOrAssignVoucher(pool)) as com.ixlera.sdk.promotions.model.AssignVoucherResponse).data.code }
        // Each pool is asked separately and returns its own code.
        assertEquals("CODE-POOL-7" to "CODE-POOL-8", voucher("pool-7") to voucher("pool-8"))
    }

    @Test
    fun promotionsAreListedAndFilteredByStatusThroughBothEntries() {
        val all = result(Promotions.getPromotions()) as com.ixlera.sdk.promotions.model.promotion.PromotionResponse
        assertEquals(listOf("P1", "P2", "P3"), all.data.map { it.code })
        val query = PromotionsApiQuery().apply { statuses = listOf(PromotionStatus.ACTIVE) }
        val active = result(PromotionsSDK(DefaultApiClient()).getPromotions(query)) as com.ixlera.sdk.promotions.model.promotion.PromotionResponse
        // Filtering by ACTIVE through a PromotionsSDK built on a DefaultApiClient leaves two of
        // the three promotions.
        assertEquals(listOf("P1", "P2"), active.data.map { it.code })
    }

    @Test
    fun pushIsShownAndItsOpenedActionIsTrackedWhileOtherPushesAreLeft() {
        val manager = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(NotificationManager::class.java))
        // A payload from another issuer is not handled, so nothing is posted.
        assertFalse(Injector.handlePushPayload(mapOf("issuer" to "OtherSdk", "content-type" to "simple-push")))
        assertTrue(manager.allNotifications.isEmpty())
        val content = """{"campaign":{"hash_id":"h-1","variant_id":3,"title":"Spring sale"},
            "notification":{"title":"Spring","body":"-20%","action":{"type":"DEEP_LINKING","item":"shop://product/42"}}}"""
        assertTrue(Injector.handlePushPayload(mapOf("issuer" to "Ixlera", "content-type" to "simple-push",
            "message-type" to "static-content", "content" to content)))
        // The shadow of the notification's PendingIntent exposes its saved intents. The first
        // holds the deep link; the last opens NotificationOpenedReceiver.
        val (action, opened) = shadowOf(manager.allNotifications.single().contentIntent).savedIntents.let { it.first() to it.last() }
        assertEquals("shop://product/42", action.dataString)
        // Creating that activity from the saved intent is what produces the push.click event.
        Robolectric.buildActivity(NotificationOpenedReceiver::class.java, opened).create()
        awaitMain { requests.any { it.second.contains("push.click") } && IxleraTestBackend.eventWorkSettled() }
        assertTrue(requests.any { it.second.contains("push.click") && it.second.contains("shop://product/42") })
    }

    @Test
    fun pushClickListenerAddedWhileAnotherThreadWaitsOnFirstUseKeepsGettingClicks() {
        // The private static fields instance and listeners are opened by reflection and saved, so
        // the finally block can restore them.
        val fields = listOf("instance", "listeners").map { PushClickNotifier::class.java.getDeclaredField(it).apply { isAccessible = true } }
        val saved = fields.map { it.get(null) }
        try {
            // Clearing instance makes the next getInstance a first use.
            fields[0].set(null, null)
            val clicks = mutableListOf<Any?>()
            val other = Thread { PushClickNotifier.getInstance() }
            // While this thread holds the class monitor, the other thread's getInstance blocks on
            // it. This thread then re-enters the monitor, creates the instance and adds a
            // listener. Only after that can the other thread continue.
            synchronized(PushClickNotifier::class.java) {
                other.start()
                while (other.state != Thread.State.BLOCKED) Thread.sleep(1)
                PushClickNotifier.getInstance().addListener { _, data -> clicks += data[PushClickNotifier.actionKey] }
            }
            other.join()
            PushClickNotifier.getInstance().notifyPushClick("push.click", Campaign(), null)
            // The click still reaches the listener after the other thread's first use has
            // finished.
            assertEquals(listOf<Any?>("push.click"), clicks)
        } finally {
            fields.forEachIndexed { i, field -> field.set(null, saved[i]) }
        }
    }

    @Test
    fun testInAppFromPushIsShownOnlyWhenTheAppAllowsIt() {
        // shouldShow reads allow on every push, so the same payload can be refused and then
        // accepted.
        var allow = false
        val shown = mutableListOf<InAppMessageData>()
        val dismissed = mutableListOf<String?>()
        Injector.setOnInAppListener(object : OnInAppListener {
            override fun shouldShow(inAppMessageData: InAppMessageData) = allow
            override fun onContextFromAppRequired(inAppMessageData: InAppMessageData) = HashMap<String, String>()
            override fun onShown(inAppMessageData: InAppMessageData) { shown += inAppMessageData }
            override fun onDismissed(inAppMessageData: InAppMessageData) { dismissed += inAppMessageData.campaignHash }
            override fun onHandledOpenUrl(inAppMessageData: InAppMessageData) {}
            override fun onHandledOpenDeepLink(inAppMessageData: InAppMessageData) {}
            override fun onCustomAction(identifier: String, params: HashMap<*, *>, inAppMessageData: InAppMessageData) {}
        })
        val push = mapOf("issuer" to "Ixlera", "content-type" to "in-app-test", "message-type" to "static-content",
            "content" to """{"campaignHash":"c-9","variantId":"v-2"}""")
        assertTrue(Injector.handlePushPayload(push))
        // The payload is accepted even when shouldShow refuses it, but nothing is shown.
        assertTrue(shown.isEmpty())
        allow = true
        assertTrue(Injector.handlePushPayload(push))
        assertEquals(listOf("c-9" to "v-2"), shown.map { it.campaignHash to it.variantIdentifier })
        // The in-app-test content type marks the message as a test.
        assertTrue(shown.single().isTest)
        Injector.closeInAppMessage("c-9")
        // Closing by campaign hash reports that hash once to onDismissed.
        assertEquals(listOf<String?>("c-9"), dismissed)
        // The listener is removed so later tests do not call into it.
        Injector.removeInAppListener()
    }
}
