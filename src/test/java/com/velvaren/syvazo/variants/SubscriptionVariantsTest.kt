/*
 * Builds the subscription variants view model from its Koin module, with recording proxies
 * standing in for analytics and persistent storage. It then taps the second variant and checks the
 * new selection, the emitted event and the proxied calls. Both proxies append to the same calls
 * list, so the entries follow the order in which the view model reached them. Koin is started
 * inside the test and stopped after each one.
 */
package com.velvaren.syvazo.variants

import android.os.Looper
import com.velvaren.syvazo.cartstate.usecase.SaveSubscriptionVariant
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.subscription.SubscriptionVariant
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.variants.view.SubscriptionVariantsArgs
import com.velvaren.syvazo.variants.viewmodel.SubscriptionVariantsEvent
import com.velvaren.syvazo.variants.viewmodel.SubscriptionVariantsViewModel
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing a subscription variant selects it alone, keeps it for the cart and tells the sheet. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionVariantsTest {
    /**
     * Each proxied call appends its method name, plus its arguments in parentheses when it has
     * any; the assertion compares only the part before the first parenthesis.
     */
    private val calls = mutableListOf<String>()

    @After
    fun tearDown() = stopKoin()

    /**
     * A JDK dynamic proxy implementing T, so T must be an interface.
     */
    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
            // Every proxied method returns null and has no other effect than the record.
            null
        } as T

    private fun variant(id: String, selected: Boolean) = SubscriptionVariant(
        id = SubscriptionVariantId(id), name = MarkupString(id), price = Money(BigDecimal.TEN),
        isSelected = selected, title = MarkupString("$id title"),
    )

    @Test
    fun choosingAVariantSelectsOnlyItSavesItAndTellsTheSheet() {
        val monthly = variant("monthly", selected = true)
        val yearly = variant("yearly", selected = false)
        val koin = startKoin {
            modules(SubscriptionVariantsModule().module, module {
                single { recorder<SubscriptionAnalytics>() }
                // The arguments the view model starts from: monthly is preselected and yearly is
                // not; the second argument stays null.
                single { SubscriptionVariantsArgs(listOf(monthly, yearly), null) }
                single { RibbonFactory() }
                single { SaveSubscriptionVariant(recorder<PlatformPersistentStateDao>()) }
            })
        }.koin
        val viewModel = koin.get<SubscriptionVariantsViewModel>()

        // Index 1 is yearly, in the order given by the arguments.
        viewModel.uiState.value.subscriptions[1].content.onClick()
        // Moves the main looper 200 ms ahead so that work posted by the click runs before state
        // and events are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Waits at most two seconds for the first event, so the test fails with a timeout instead
        // of hanging if no event comes.
        val event = runBlocking { withTimeout(2_000) { viewModel.eventsFlow.first() } }

        // Selection moves over completely: monthly is cleared as yearly becomes selected.
        assertEquals(listOf(false, true), viewModel.uiState.value.subscriptions.map { it.selection.selected })
        assertEquals(SubscriptionVariantsEvent.OnSelectVariant(yearly), event)
        // The list-tracking call comes before the putString that stores the choice, and no other
        // method on either proxy is called.
        assertEquals(listOf("trackSubscriptionVariantList", "putString"), calls.map { it.substringBefore('(') })
    }
}
