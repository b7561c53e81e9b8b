/*
 * Builds `OnboardingViewModel` from the real onboarding use cases over two state holders and an
 * in-memory repository, and checks its events, its story state and the stories view. `viewModel`
 * loads a given number of steps into the onboarding holder before the model exists, then idles the
 * looper so the model's start-up work has run. The repository records whether onboarding was
 * marked shown, and the analytics stub records each completed step, so the tests can read both
 * afterwards.
 */
package com.velvaren.syvazo.feature.onboarding

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velvaren.syvazo.feature.onboarding.view.story.OnboardingStoriesView
import com.velvaren.syvazo.domain.Button
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.StepIndicator
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.image.Gradient
import com.velvaren.syvazo.domain.onboarding.model.Onboarding
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStep
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStepBackground
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStepBody
import com.velvaren.syvazo.domain.onboarding.model.OnboardingStepLogo
import com.velvaren.syvazo.domain.onboarding.repository.OnboardingRepository
import com.velvaren.syvazo.domain.onboarding.state.CurrentOnboardingStepStateHolder
import com.velvaren.syvazo.domain.onboarding.state.OnboardingStateHolder
import com.velvaren.syvazo.domain.onboarding.usecase.*
import com.velvaren.syvazo.feature.onboarding.factory.OnboardingFactory
import com.velvaren.syvazo.feature.onboarding.model.action.OnboardingAction
import com.velvaren.syvazo.feature.onboarding.model.event.OnboardingEvent
import com.velvaren.syvazo.platformanalytics.OnboardingAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The onboarding stories screen's model on the domain's onboarding use cases. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    /**
     * Loading always returns an onboarding with no steps, so only steps put into the state holder
     * are ever shown.
     */
    private val repository = object : OnboardingRepository {
        var shown = false
        override suspend fun loadOnboarding() = Onboarding(emptyList())
        override fun setOnboardingShown(displayed: Boolean) { shown = displayed }
        override fun isOnboardingShown() = shown
    }
    /**
     * Each completed step is recorded as a pair of index and skipped flag, in the order reported.
     */
    private val completed = mutableListOf<Pair<Int, Boolean>>()
    /**
     * Shown steps are ignored; only completions are recorded, into `completed`.
     */
    private val analytics = object : OnboardingAnalytics {
        override fun onOnboardingStepShown(index: Int) = Unit
        override fun onOnboardingStepCompleted(index: Int, isSkipped: Boolean) { completed += index to isSkipped }
    }

    private fun viewModel(steps: Int): OnboardingViewModel {
        // With zero steps `setOnboarding` is never called and the holder stays empty. Otherwise
        // the steps are built from index 0, so two steps are titled "Story 0" and "Story 1".
        val onboarding = OnboardingStateHolder().apply { if (steps > 0) setOnboarding(Onboarding(List(steps) { step(it) })) }
        val current = CurrentOnboardingStepStateHolder()
        val useCases = OnboardingUseCases(
            ClearOnboarding(onboarding, current), FetchOnboarding(repository, onboarding), IsOnboardingPresent(onboarding),
            MarkOnboardingShown(repository), ObserveCurrentOnboardingStep(current), ShouldShowOnboarding(repository),
            ShowFirstOnboardingStep(onboarding, current), ShowNextOnboardingStep(onboarding, current),
            ShowPreviousOnboardingStep(onboarding, current),
        )
        // The looper is idled right after construction, so the start-up work, which picks the
        // first step or closes, has run before the test looks at the model.
        return OnboardingViewModel(useCases, analytics, OnboardingFactory()).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Every colour is `ALWAYS_WHITE`. Only the title, "Story" plus the given number, tells steps
     * apart.
     */
    private fun step(number: Int): OnboardingStep {
        val color = ColorEntity(ColorName.ALWAYS_WHITE)
        val background = OnboardingStepBackground(Gradient(color, color, Gradient.GradientOrientation.VERTICAL))
        return OnboardingStep(
            background = background, body = OnboardingStepBody(ImageUrls.empty()),
            secondaryButton = Button(MarkupString("Log in"), color), details = null, dismissText = null,
            indicator = StepIndicator(color, color), logo = OnboardingStepLogo(color),
            stickySectionBackground = background, title = MarkupString("Story $number"),
            primaryButton = Button(MarkupString("Register"), color),
        )
    }

    @Test
    fun withoutOnboardingTheScreenClosesAndIsMarkedShown() {
        // Neither the holder nor the repository's load has a step, so the model is expected to
        // close.
        val model = viewModel(steps = 0)

        // The first event collected from the flow has to be the close event, and the repository
        // must by then record the onboarding as shown.
        assertEquals(OnboardingEvent.CloseOnboarding, runBlocking { model.eventFlow.first() })
        assertTrue(repository.shown)
    }

    @Test
    fun theNextStoryFollowsAndTheStoryLeftIsReported() {
        val model = viewModel(steps = 2)
        // The state numbers stories from 1, so the first story, built as step 0, is number 1.
        assertEquals(1, model.state.value.currentStoryNumber)

        // Moving on with `isSkipped = true` reports the step left as skipped.
        model.handleAction(OnboardingAction.NextStoryRequested(isSkipped = true))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, model.state.value.currentStoryNumber)
        assertEquals(2, model.state.value.storiesCount)
        // Leaving story number 1 of 2 records exactly one completion, the pair (1, true).
        assertEquals(listOf(1 to true), completed)
    }

    @Test
    fun theStoriesViewShowsTheFirstStory() {
        val model = viewModel(steps = 2)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The view is built with an empty attribute set, inside a resumed activity that gives it a
        // themed context.
        val view = OnboardingStoriesView(activity, Robolectric.buildAttributeSet().build())

        // `currentStory` is non-null here because the model already showed the first of its two
        // steps while it was being built.
        view.setupStoryState(model.state.value.currentStory!!, model.state.value.storiesCount)

        // The title comes from step 0, so the first story reads "Story 0" even though the state
        // calls it number 1.
        assertEquals("Story 0", view.requireViewById<TextView>(R.id.l).text.toString())
    }
}
