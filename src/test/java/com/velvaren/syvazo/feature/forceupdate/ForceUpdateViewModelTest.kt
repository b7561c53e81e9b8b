/*
 * Builds `ForceUpdateViewModel` from the real force-update use cases over an in-memory repository,
 * and checks which actions produce events for a mandatory and for an optional update. Each
 * `Versions` repository fixes the mandatory, optional and current versions and records the
 * optional version marked shown. `nextEvent` runs the main looper and then waits a bounded time
 * for the next event, so a missing event reads as null.
 */
package com.velvaren.syvazo.feature.forceupdate

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.forceupdate.factory.AppVersionFactory
import com.velvaren.syvazo.domain.forceupdate.model.AppVersion
import com.velvaren.syvazo.domain.forceupdate.repository.ForceUpdateRepository
import com.velvaren.syvazo.domain.forceupdate.usecase.ForceUpdateUseCases
import com.velvaren.syvazo.domain.forceupdate.usecase.GetForceUpdateType
import com.velvaren.syvazo.domain.forceupdate.usecase.MarkOptionalVersionShown
import com.velvaren.syvazo.domain.forceupdate.usecase.ShouldShowMandatoryUpdate
import com.velvaren.syvazo.domain.forceupdate.usecase.ShouldShowOptionalUpdate
import com.velvaren.syvazo.feature.forceupdate.factory.ForceUpdateUiStateFactory
import com.velvaren.syvazo.feature.forceupdate.model.action.ForceUpdateAction
import com.velvaren.syvazo.feature.forceupdate.model.event.ForceUpdateEvent
import com.velvaren.syvazo.feature.forceupdate.value.ForceUpdateResources
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The update screen's model: what the user may do for a mandatory and an optional update. */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateViewModelTest {

    private val versions = AppVersionFactory()

    /**
     * Serves fixed versions and keeps the last optional version stored through
     * `setShownOptionalVersion` in `shown`, which the tests read back.
     */
    private class Versions(val mandatory: AppVersion, val optional: AppVersion, val current: AppVersion) : ForceUpdateRepository {
        var shown: AppVersion? = null
        override fun getMandatoryVersion() = mandatory
        override fun getOptionalVersion() = optional
        override fun getCurrentVersion() = current
        override fun setShownOptionalVersion(version: AppVersion) { shown = version }
        override fun getShownOptionalVersion() = shown
    }

    /**
     * The same mandatory and optional use case instances feed both `GetForceUpdateType` and the
     * use case bundle, so all of them read one repository.
     */
    private fun viewModel(repository: ForceUpdateRepository): ForceUpdateViewModel {
        val mandatory = ShouldShowMandatoryUpdate(repository)
        val optional = ShouldShowOptionalUpdate(repository)
        val useCases = ForceUpdateUseCases(
            GetForceUpdateType(mandatory, optional), mandatory, optional, MarkOptionalVersionShown(repository),
        )
        val resources = ForceUpdateResources(ApplicationProvider.getApplicationContext())
        return ForceUpdateViewModel(ForceUpdateUiStateFactory(resources), useCases)
    }

    /**
     * Runs queued main-looper work first, so the work an action launched has emitted, then waits
     * at most 1000 ms for the first event. A null result means no event came within that time.
     */
    private fun ForceUpdateViewModel.nextEvent(): ForceUpdateEvent? {
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { withTimeoutOrNull(1000) { eventFlow.first() } }
    }

    @Test
    fun mandatoryUpdateCanNotBeSkipped() {
        // The current version is 2.9.0 and the mandatory one is 3.0.0, so the current version is
        // below the mandatory one and the update is mandatory.
        val model = viewModel(Versions(versions.parseVersion("3.0.0"), versions.parseVersion("3.0.0"), versions.parseVersion("2.9.0")))

        assertFalse(model.state.value.allowCloseForceUpdate)
        model.onAction(ForceUpdateAction.OnSkipClicked)
        // Skipping a mandatory update emits nothing, so this waits out the full second and returns
        // null.
        assertNull(model.nextEvent())
        model.onAction(ForceUpdateAction.OnOpenAppInStoreClicked)
        assertEquals(ForceUpdateEvent.OpenAppInStore, model.nextEvent())
    }

    @Test
    fun optionalUpdateMaySkipAndIsMarkedShown() {
        // The current version, 2.0.0, is above the mandatory 1.0.0 but below the optional 2.1.0,
        // so only the optional update applies.
        val repository = Versions(versions.parseVersion("1.0.0"), versions.parseVersion("2.1.0"), versions.parseVersion("2.0.0"))
        val model = viewModel(repository)

        assertTrue(model.state.value.allowCloseForceUpdate)
        // Building the view model alone has already stored 2.1.0 as the shown optional version,
        // before any action.
        assertEquals(versions.parseVersion("2.1.0"), repository.shown)
        model.onAction(ForceUpdateAction.OnSkipClicked)
        assertEquals(ForceUpdateEvent.CloseForceUpdate, model.nextEvent())
    }
}
