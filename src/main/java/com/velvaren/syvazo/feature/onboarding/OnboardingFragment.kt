/*
 * Runs the onboarding story screen. Taps on the two buttons and callbacks from the stories view
 * become OnboardingAction values sent to the view model. The view model's state flow and one-off
 * event flow come back here to redraw the screen and to open login, a tooltip sheet or close the
 * content. Both flows are tied to the view lifecycle. A child-fragment lifecycle callback,
 * registered in onViewReady and removed in onDestroyView, pauses story progress whenever a direct
 * child fragment is attached.
 */
package com.velvaren.syvazo.feature.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.color.resolveColor
import com.velvaren.syvazo.common.extension.bindText
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.extension.setVisible
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.systembar.SystemBarColor
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.view.navigation.panel.view.HiddenToolbarPanelController
import com.velvaren.syvazo.common.viewbinding.viewBindingFragment
import com.velvaren.syvazo.domain.authentication.login.DefaultLoginSource
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.image.Gradient
import com.velvaren.syvazo.feature.onboarding.databinding.MeaOnboardingLayoutFragmentBinding
import com.velvaren.syvazo.feature.onboarding.model.action.OnboardingAction
import com.velvaren.syvazo.feature.onboarding.model.event.OnboardingEvent
import com.velvaren.syvazo.feature.onboarding.model.state.OnboardingDetailsUiState
import com.velvaren.syvazo.feature.onboarding.model.state.OnboardingStoryUiState
import com.velvaren.syvazo.feature.onboarding.model.state.OnboardingUiState
import com.velvaren.syvazo.gdpr.framework.view.GdprFragment
import com.velvaren.syvazo.ui.components.gradient.gradientDrawable
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFragment : GdprFragment(R.layout.mea_onboarding_layout_fragment) {

    /**
     * The binding is built from requireView(), so it needs the fragment's view to exist; the
     * callbacks below touch it, which is why they are unregistered in onDestroyView.
     */
    private val viewBinding by viewBindingFragment({ MeaOnboardingLayoutFragmentBinding.bind(requireView()) })

    private val navigator: AppNavigator by inject()
    private val viewModel: OnboardingViewModel by viewModel()

    /**
     * Lazy so that exactly one callbacks instance exists; unregister matches by instance, so
     * registering and removing the same object is required.
     */
    private val lifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks by lazy {
        createLifecycleCallbacks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The panel controller is set in onCreate, before any view is created.
        setPanelController(::HiddenToolbarPanelController)
    }

    override fun onViewReady(context: Context) {
        super.onViewReady(context)

        // Passing false limits the callbacks to direct children of this fragment, not fragments
        // nested inside them.
        childFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false)
        bindListeners()
        observeEvents()
    }

    override fun onDestroyView() {
        // The stories view is released and the callbacks removed before super tears the view down.
        viewBinding.storiesView.release()
        childFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
        super.onDestroyView()
    }

    /**
     * Back is always reported as handled, so the press never falls through to the host; the
     * stories view decides what it does.
     */
    override fun onBackPressed(): Boolean = true.also {
        viewBinding.storiesView.handleBackPress()
    }

    /**
     * The request code is forwarded so the view model can tell which authentication flow finished.
     */
    override fun onAuthenticationResult(result: FragmentResult) =
        viewModel.handleAction(OnboardingAction.AuthenticationFinished(result.requestCode))

    private fun bindListeners() {
        // The next button is the top button and the skip button is the bottom one; the view model
        // decides what each does from the current state.
        viewBinding.nextButton.setOnClickListener { onTopButtonClick(it) }
        viewBinding.skipButton.setOnClickListener { onBottomButtonClick(it) }
        // Next carries a skipped flag from the stories view; previous and close carry nothing.
        viewBinding.storiesView.setupCallbackListeners(::onNextStory, ::onPreviousStory, ::onCloseOnboarding)
    }

    private fun onTopButtonClick(view: View) = viewModel.handleAction(OnboardingAction.TopButtonClicked)

    private fun onBottomButtonClick(view: View) = viewModel.handleAction(OnboardingAction.BottomButtonClicked)

    private fun onNextStory(skipped: Boolean) = viewModel.handleAction(OnboardingAction.NextStoryRequested(skipped))

    private fun onPreviousStory() = viewModel.handleAction(OnboardingAction.PreviousStoryRequested)

    private fun onCloseOnboarding() = viewModel.handleAction(OnboardingAction.CloseOnboardingClicked)

    private fun createLifecycleCallbacks(): FragmentManager.FragmentLifecycleCallbacks =
        createFragmentLifecycleCallbacks()

    // Pauses the stories while a child fragment is attached and resumes them when it is detached.
    private fun createFragmentLifecycleCallbacks(): FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentAttached(fm, f, context)
                viewBinding.storiesView.pauseProgress()
            }

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                super.onFragmentDetached(fm, f)
                viewBinding.storiesView.resumeProgress()
            }
        }

    private fun observeEvents() {
        lifecycleScope.launch {
            // State is collected while the view is at least CREATED, so the UI keeps updating even
            // when stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect(::bindUiState)
            }
        }

        lifecycleScope.launch {
            // Events are collected only while STARTED, so navigation and sheets are only triggered
            // while the screen is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect(::onEvent)
            }
        }
    }

    /**
     * A null story or sticky section leaves the previously bound views untouched rather than
     * clearing them.
     */
    private fun bindUiState(state: OnboardingUiState) {
        state.currentStory?.let {
            bindStory(it, state.storiesCount)
        }
        state.stickySection?.let {
            // The system bar takes the start color of the background gradient.
            setSystemBarColor(SystemBarColor.Entity(it.background.startColor))
            bindBackground(it.background)
            bindDetails(it.details)
            bindPrimaryButton(it.topButtonText, it.topButtonBackground)
            bindSecondaryButton(it.bottomButtonText, it.bottomButtonBackground)
        }
    }

    private fun onEvent(event: OnboardingEvent) {
        // OpenLogin and OpenRegistration both open the login screen with DefaultLoginSource.
        when (event) {
            is OnboardingEvent.OpenLogin, OnboardingEvent.OpenRegistration -> openLogin()
            is OnboardingEvent.OpenTooltip -> openTooltip(event.args)
            is OnboardingEvent.CloseOnboarding -> closeContent()
        }
    }

    private fun openLogin() = navigator.openLogin(source = DefaultLoginSource)

    private fun openTooltip(args: TooltipDetailsSheetArgs) = showSheet(
        TooltipDetailsSheet.create(args)
    )

    /**
     * Null details hide the title text; non-null details show the description limited to maxLines,
     * followed by the details link text.
     */
    private fun bindDetails(details: OnboardingDetailsUiState?) {
        viewBinding.titleText.also { view ->
            view.setVisible(visible = details != null)
            details?.also {
                view.bindText(
                    labelEntity = it.description,
                    maxLines = it.maxLines,
                    linkText = Label.fromRes(R.string.onboarding_details_link),
                ) {
                    // Tapping the link sends the tooltip of these details to the view model, which
                    // answers with an OpenTooltip event.
                    onStoryDetailsClicked(it)
                }
            }
        }
    }

    private fun onStoryDetailsClicked(details: OnboardingDetailsUiState) {
        viewModel.handleAction(OnboardingAction.StoryDetailsClicked(details.tooltip))
    }

    /**
     * The color entity is resolved against the context and applied as a tint, so the button keeps
     * its own shape drawable.
     */
    private fun bindPrimaryButton(text: Label, background: ColorEntity) {
        val context = requireContext()
        val color = context.resolveColor(background)
        viewBinding.nextButton.also { button ->
            button.setLabel(text)
            button.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    /**
     * Same as the primary button, but for the skip button.
     */
    private fun bindSecondaryButton(text: Label, background: ColorEntity) {
        val context = requireContext()
        val color = context.resolveColor(background)
        viewBinding.skipButton.also { button ->
            button.setLabel(text)
            button.backgroundTintList = ColorStateList.valueOf(color)
        }
    }

    private fun bindBackground(background: Gradient) {
        // The gradient is turned into a drawable on each state update and replaces the dots
        // container's background.
        viewBinding.dotsContainer.background = background.gradientDrawable(requireContext())
    }

    private fun bindStory(currentStory: OnboardingStoryUiState, storiesCount: Int) {
        // The total count is passed with the current story so the stories view has both values for
        // this story.
        viewBinding.storiesView.setupStoryState(currentStory, storiesCount)
    }

    companion object {

        /**
         * Takes no arguments; all content comes from the view model's state.
         */
        fun create(): OnboardingFragment = OnboardingFragment()
    }
}
