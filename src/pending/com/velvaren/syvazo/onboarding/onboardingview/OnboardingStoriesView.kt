/*
 * Shows a sequence of onboarding stories, each with a title, optional description, animations,
 * benefits pager and skip button. bindItems stores the callbacks, builds story models through the
 * injected StoryFactory and starts the StoriesProgressView. After that, the progress view's
 * callbacks move currentIndex forward or back. Each move redraws the current story and reports the
 * new index to the step listener. Touches go to a GestureDetector wired to this view as its touch
 * listener, and every finger lift resumes the running story.
 */
package com.velvaren.syvazo.onboarding.onboardingview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.onboarding.R
import com.velvaren.syvazo.onboarding.databinding.MeaOnboardingLayoutOnboardingStoriesViewBinding
import com.velvaren.syvazo.ui.components.storiesprogress.StoriesProgressView
import syvazo.OnboardingStory
import syvazo.StoryFactory
import syvazo.StoryUiModel
import syvazo.bindOptionalText
import syvazo.bindText
import syvazo.layoutInflater
import syvazo.toLVisibility
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OnboardingStoriesView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    StoriesProgressView.Listener,
    StoriesGestureListener.StoriesTouchListener,
    KoinComponent {

    private var currentIndex: Int = 0
    /**
     * Both listeners are lateinit, so a skip click or an index change before setListeners has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onStepChangedListener: (Int, Boolean) -> Unit
    private lateinit var onSkipOnboardingListener: () -> Unit
    /**
     * Models are appended, so calling bindItems again adds to the existing list instead of
     * replacing it.
     */
    private val stories = mutableListOf<StoryUiModel>()
    private val factory: StoryFactory by inject()
    private val gestureDetector = GestureDetector(context, StoriesGestureListener(this))

    private val viewBinding: MeaOnboardingLayoutOnboardingStoriesViewBinding by viewBinding(
        MeaOnboardingLayoutOnboardingStoriesViewBinding::bind
    )

    init {
        // The layout is inflated into this view so that the binding delegate can bind to its
        // children.
        layoutInflater().inflate(R.layout.mea_onboarding_layout_onboarding_stories_view, this)
    }

    fun bindItems(
        items: List<OnboardingStory>,
        onStepChanged: (Int, Boolean) -> Unit,
        onSkipOnboarding: () -> Unit,
    ) {
        // Listeners are set first because setListeners reports the current index immediately, and
        // the story callbacks need them later.
        setListeners(
            onStepChanged = onStepChanged,
            onSkipOnboarding = onSkipOnboarding,
        )

        setupStories(items)
        setupStoriesProgressView(items)
        // The first story is shown only after the models are built; an empty list from the factory
        // makes this index access throw.
        setCurrentStory(stories[currentIndex])

        setupBenefitsPaging(items)
    }

    fun pauseAll() {
        with(viewBinding) {
            storiesProgressView.stop()
            animationContainer.benefitsPager.stop()
        }
    }

    fun startStory() {
        viewBinding.storiesProgressView.start()
    }

    fun pauseStory() {
        viewBinding.storiesProgressView.pause()
    }

    fun resumeStory() {
        viewBinding.storiesProgressView.resume()
    }

    fun setListeners(
        onStepChanged: (Int, Boolean) -> Unit,
        onSkipOnboarding: () -> Unit,
    ) {
        onStepChangedListener = onStepChanged
        onSkipOnboardingListener = onSkipOnboarding
        // Reports the current step right away, with false as the flag, so the caller learns the
        // starting index, which is 0 on a fresh view.
        onStepChanged(currentIndex, false)
    }

    private fun setupStories(items: List<OnboardingStory>) {
        val storyItems = factory.createStories(
            storiesData = items,
        )
        stories.addAll(storyItems)
    }

    private fun setupStoriesProgressView(stories: List<OnboardingStory>) {
        with(viewBinding.storiesProgressView) {
            // The segment count comes from the factory's countStories on the raw items, not from
            // the size of the built model list.
            setStoriesCount(count = factory.countStories(stories))
            // Each segment runs for STORY_DURATION_MS, 8000 ms, before the progress view moves on.
            setStoryDuration(STORY_DURATION_MS)
            setStoriesListener(listener = this@OnboardingStoriesView)
            startStories()
        }
    }

    private fun setCurrentStory(story: StoryUiModel) {
        setupTitle(story)
        setupDescription(story)
        setupAnimations(story)
        setupBenefitsVisibility(story)
        setupSkipButton(story)
    }

    private fun setupDescription(story: StoryUiModel) {
        viewBinding.animationContainer.customText.bindOptionalText(story.description())
    }

    private fun setupAnimations(story: StoryUiModel) {
        with(viewBinding.animationContainer) {
            // Only the first animation view depends on hasAnimation; storyAnimationView gets the
            // story's source and plays for every story.
            animationView.toLVisibility(isVisible = story.hasAnimation())

            if (story.hasAnimation()) {
                animationView.play()
            }

            storyAnimationView.setAnimationSource(story.animation())
            storyAnimationView.play()
        }
    }

    private fun setupTitle(story: StoryUiModel) {
        viewBinding.animationContainer.title.bindText(story.title())
    }

    private fun setupSkipButton(story: StoryUiModel) {
        with(viewBinding.animationContainer.skipButton) {
            toLVisibility(isVisible = story.isSkipVisible())
            // The click listener is replaced on each story change and always calls the same skip
            // callback.
            setOnClickListener {
                onSkipOnboardingListener()
            }
        }
    }

    private fun setupBenefitsVisibility(story: StoryUiModel) {
        viewBinding.animationContainer.benefitsPager.toLVisibility(
            isVisible = story.benefits() != null,
        )
    }

    override fun onNext() {
        // With 3 stories, index 2 is the last, so onNext at 2 returns without changing anything.
        if (currentIndex >= stories.size - 1) {
            return
        }
        val newIndex = ++currentIndex
        setCurrentStory(stories[newIndex])
        // The second argument tells the step listener whether the progress view marked this step
        // as skipped forward.
        onStepChangedListener(currentIndex, viewBinding.storiesProgressView.wasSkippedForward)
    }

    override fun onPrevious() {
        // At index 0 there is no earlier story, so the call is ignored and no step is reported.
        if (currentIndex - 1 < 0) {
            return
        }
        val newIndex = --currentIndex
        setCurrentStory(stories[newIndex])
        // Moving back always reports false as the skipped-forward flag.
        onStepChangedListener(currentIndex, false)
    }

    override fun onComplete() {
        // Both completion and reset pause the progress view and then restart it.
        pauseStory()
        restartStory()
    }

    override fun onStart() {
        startStory()
    }

    override fun onReset() {
        pauseStory()
        restartStory()
    }

    override fun onPressed() {
        pauseStory()
        resumeStory()
    }

    override fun onReleased() {
        pauseStory()
        resumeStory()
    }

    /**
     * The method always returns true, so this view keeps receiving the whole gesture after
     * ACTION_DOWN. On ACTION_UP the story is resumed after the detector has seen the event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            resumeStory()
        }
        return true
    }

    fun restartStory() {
        viewBinding.storiesProgressView.restart()
    }

    private fun setupBenefitsPaging(items: List<OnboardingStory>) {
        with(viewBinding.animationContainer.benefitsPager) {
            // setBenefits is called once for each story whose benefits are non-null, in list
            // order, on the same pager.
            items.forEach { story ->
                story.benefits()?.let { setBenefits(it) }
            }
        }
    }

    companion object {
        private const val STORY_DURATION_MS = 8000L
    }
}
