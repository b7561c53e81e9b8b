/*
 * Shows one onboarding story at a time and turns touch input into story navigation. Callers set
 * callbacks with setupCallbackListeners, then call setupStoryState for each story, which fills the
 * step views and restarts the progress bar at that story's position. Touches on this view and on
 * the inner scroll view both pass through dispatchTouch into a GestureDetector, whose listener
 * calls back into this class. The progress view reports finish or previous through the stored
 * callbacks, and release clears those callbacks and destroys the progress view.
 */
package com.velvaren.syvazo.feature.onboarding.view.story

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvaren.syvazo.common.color.resolveColor
import com.velvaren.syvazo.common.extension.getLayoutInflater
import com.velvaren.syvazo.common.extension.isDarkModeEnabled
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.viewbinding.EagerViewBindingProperty
import com.velvaren.syvazo.common.viewbinding.LazyViewBindingProperty
import com.velvaren.syvazo.common.viewbinding.ViewBindingProperty
import com.velvaren.syvazo.common.viewbinding.emptyCallback
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.image.Gradient
import com.velvaren.syvazo.feature.onboarding.databinding.MeaOnboardingLayoutOnboardingStoriesViewBinding
import com.velvaren.syvazo.feature.onboarding.model.state.OnboardingStoryUiState
import com.velvaren.syvazo.ui.components.gradient.toBackgroundDrawable
import com.velvaren.syvazo.ui.components.storiesprogress.StoriesProgressView
import kotlin.math.abs

internal class OnboardingStoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs),
    StoriesProgressView.StoriesListener,
    OnboardingStoryGestureDetector.GestureListener {

    /**
     * Receives every touch routed through dispatchTouch, and OnboardingStoryGestureDetector turns
     * it into onPress, tap and swipe calls on this view.
     */
    private val gestureDetector: GestureDetector = GestureDetector(
        context,
        OnboardingStoryGestureDetector(this)
    )
    /**
     * Set in setupCallbackListeners and cleared in release, and while null, onFinish and
     * onPrevious do nothing. The Boolean is the progress view's wasSkippedForward flag at the
     * moment it finishes.
     */
    private var nextStoryCallback: ((Boolean) -> Unit)? = null
    private var previousStoryCallback: (() -> Unit)? = null

    /**
     * In the layout editor the binding is inflated at once, while at runtime it is created on
     * first access to viewBinding; in both cases the layout is inflated with this view as parent.
     */
    private val viewBindingProperty: ViewBindingProperty<ViewGroup, MeaOnboardingLayoutOnboardingStoriesViewBinding> =
        when {
            isInEditMode -> EagerViewBindingProperty { _: ViewGroup ->
                MeaOnboardingLayoutOnboardingStoriesViewBinding.inflate(getLayoutInflater(), this)
            }
            else -> LazyViewBindingProperty(emptyCallback()) { _: ViewGroup ->
                MeaOnboardingLayoutOnboardingStoriesViewBinding.inflate(getLayoutInflater(), this)
            }
        }

    private val viewBinding by viewBindingProperty

    /**
     * Called by the progress view as a StoriesListener, and passes on whether it records the story
     * as skipped forward.
     */
    override fun onFinish() {
        nextStoryCallback?.invoke(viewBinding.progressView.wasSkippedForward)
    }

    override fun onPrevious() {
        previousStoryCallback?.invoke()
    }

    /**
     * Runs on each down event through onDown in the gesture detector, so a held finger keeps
     * progress paused until the gesture ends.
     */
    override fun onPress() {
        pauseProgress()
    }

    /**
     * A left tap and a right swipe both interrupt and then resume, while a right tap and a left
     * swipe interrupt and then start, so each pair makes the same progress-view calls.
     */
    override fun onTapLeft() {
        interruptProgress()
        resumeProgress()
    }

    override fun onTapRight() {
        interruptProgress()
        startProgress()
    }

    override fun onSwipeLeft() {
        interruptProgress()
        startProgress()
    }

    override fun onSwipeRight() {
        interruptProgress()
        resumeProgress()
    }

    /**
     * Always returns true, so this view keeps receiving the rest of a gesture after its down
     * event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        dispatchTouch(event)
        return true
    }

    private fun setupLogo(logoColor: ColorEntity) = with(viewBinding.stepBinding.topImage) {
        setColorFilter(context.resolveColor(logoColor))
    }

    private fun setupBody(bodyImage: ImageUrls) {
        // The dark-mode flag selects which theme URL of the body image is loaded.
        val viewSize = context.isDarkModeEnabled()
        val bodyImageUrl = bodyImage.forTheme(viewSize)
        viewBinding.stepBinding.bottomImage.let { viewBodyImage ->
            viewBodyImage.loadImage(bodyImageUrl, null)
        }
    }

    private fun setupTitle(title: Label?) = with(viewBinding.stepBinding.descriptionText) {
        setLabel(title)
    }

    private fun setupDismissButtonText(dismissText: Label?) = with(viewBinding.stepBinding.actionButton) {
        setLabel(dismissText)
    }

    private fun setupDismissButtonClick(onSkipOnboarding: () -> Unit) = with(viewBinding.stepBinding.actionButton) {
        setOnClickListener { onSkipOnboarding() }
    }

    private fun setupStoryBackground(background: Gradient) =
        with(viewBinding.stepBinding.root) { this.background = background.toBackgroundDrawable(context) }

    /**
     * Resets the scroll position so a new story does not open at the previous story's offset.
     */
    private fun scrollBodyToTop() {
        viewBinding.stepBinding.scrollView.scrollTo(0, 0)
    }

    /**
     * Colors, count, pointer and duration are applied before startFrom, and the listener is
     * registered again on each call; currentStoryPosition serves as both the pointer and the start
     * index.
     */
    fun setupProgress(
        currentStoryPosition: Int,
        storiesCount: Int,
        storyDuration: Long,
        indicatorColor: ColorEntity,
        indicatorBackgroundColor: ColorEntity
    ) {
        with(viewBinding.progressView) {
            setProgressColor(context.resolveColor(indicatorColor))
            setProgressBackgroundColor(context.resolveColor(indicatorBackgroundColor))
            setStoriesCount(storiesCount)
            setCurrentPointer(currentStoryPosition)
            setStoryDuration(storyDuration)
            setStoriesListener(this@OnboardingStoriesView)
            startFrom(currentStoryPosition)
        }
    }

    /**
     * The captured vars hold per-gesture state across listener calls, and each call installs a new
     * listener with fresh state.
     */
    fun setupTouchListener() {
        var xDown = 0f
        var yDown = 0f
        val slop = ViewConfiguration.get(context).scaledTouchSlop
        var wasTouched = false
        var isHorizontalScroll = false
        // Every event also goes to the gesture detector, so taps and flings are seen whatever the
        // scroll view does with the event.
        viewBinding.stepBinding.scrollView.setOnTouchListener { _, event ->
            dispatchTouch(event)
            return@setOnTouchListener when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    xDown = event.x
                    yDown = event.y
                    wasTouched = false
                    isHorizontalScroll = false
                    false
                }
                // Direction is fixed once, on the first move beyond the touch slop. With a slop of
                // 16, a move of dx 20 and dy 5 locks the gesture as horizontal, and later moves
                // return true so the scroll view does not scroll; dx 5 and dy 20 returns false,
                // which leaves vertical scrolling to the scroll view.
                MotionEvent.ACTION_MOVE -> {
                    val xValue = abs(event.x - xDown)
                    val yValue = abs(event.y - yDown)
                    val hasMoved = xValue > slop.toFloat() || yValue > slop
                    if (!wasTouched && hasMoved) {
                        wasTouched = true
                        isHorizontalScroll = xValue > yValue
                    }
                    wasTouched && isHorizontalScroll
                }
                // Clears the flags so the next gesture decides its direction again.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    wasTouched = false
                    isHorizontalScroll = false
                    false
                }
                else -> false
            }
        }
    }

    fun setupCallbackListeners(
        onNextStory: (wasSkippedForward: Boolean) -> Unit,
        onPreviousStory: () -> Unit,
        onSkipOnboarding: () -> Unit
    ) {
        this.nextStoryCallback = onNextStory
        this.previousStoryCallback = onPreviousStory

        setupDismissButtonClick(onSkipOnboarding)
        setupTouchListener()
    }

    /**
     * Scrolls to the top first, then restyles the story and restarts progress at its position,
     * then fills in the logo, texts and image.
     */
    fun setupStoryState(story: OnboardingStoryUiState, storiesCount: Int) = with(story) {
        scrollBodyToTop()
        setupStoryBackground(background)
        setupProgress(position, storiesCount, duration, indicatorColor, indicatorBackgroundColor)
        setupLogo(logoColor)
        setupDismissButtonText(dismissText)
        setupTitle(title)
        setupBody(bodyImage)
    }

    /** Back goes to the previous story. */
    fun handleBackPress() = onPrevious()

    fun startProgress() = viewBinding.progressView.start()

    fun pauseProgress() = viewBinding.progressView.pause()

    fun interruptProgress() = viewBinding.progressView.interrupt()

    fun resumeProgress() = viewBinding.progressView.resume()

    @SuppressLint("ClickableViewAccessibility")
    fun dispatchTouch(event: MotionEvent) {
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                interruptProgress()
            }
        }
    }

    /**
     * Clears both callbacks so that later finish or previous events are dropped, then destroys the
     * progress view.
     */
    fun release() {
        nextStoryCallback = null
        previousStoryCallback = null
        viewBinding.progressView.destroy()
    }
}
