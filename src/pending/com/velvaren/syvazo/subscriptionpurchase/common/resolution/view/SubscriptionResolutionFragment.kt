/*
 * Shows a subscription purchase result screen whose title, text, optional action button and
 * animation are all driven by view entities from the view model. newInstance stores the arguments,
 * and the view model receives them as its creation parameter. Once attached, the fragment renders
 * every view entity it observes. Each navigation event opens the thank-you page for that event's
 * order number. onResume notifies the view model, and back press is redirected to the action
 * button.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.resolution.view

import android.content.Context
import android.os.Bundle
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.databinding.MeaSubscriptionPurchaseFragmentStateBinding
import syvazo.AppNavigationArgs
import syvazo.ArgumentDelegate
import com.velvaren.syvazo.common.view.BaseFragment
import syvazo.DefaultScreenStyle
import syvazo.ScreenEnterTransition
import com.velvaren.syvazo.subscriptionpurchase.common.resolution.view.SubscriptionResolutionViewEntity
import com.velvaren.syvazo.subscriptionpurchase.common.resolution.viewmodel.SubscriptionResolutionViewModel
import syvazo.applyLabel
import syvazo.applyText
import com.velvaren.syvazo.common.extension.hide
import syvazo.isDisplayed
import org.koin.core.parameter.parametersOf
import com.velvaren.syvazo.common.extension.show
import com.velvaren.syvazo.common.viewbinding.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionResolutionFragment : BaseFragment(R.layout.mea_subscription_purchase_fragment_state) {

    private val viewBinding: MeaSubscriptionPurchaseFragmentStateBinding by viewBinding(
        MeaSubscriptionPurchaseFragmentStateBinding::bind
    )
    /**
     * Must be set before the view model is first accessed, because the view model factory reads
     * it; newInstance sets it right after construction.
     */
    private var args: SubscriptionResolutionArgs by ArgumentDelegate()

    private val viewModel: SubscriptionResolutionViewModel by viewModel {
        parametersOf(args)
    }

    init {
        enterTransition = ScreenEnterTransition()
    }

    // Back press triggers the visible action button and is always consumed.
    override fun onBackPressed(): Boolean {
        val button = viewBinding.viewButton
        // With the button hidden, back does nothing at all, so the user cannot leave the screen
        // this way.
        if (button.isDisplayed()) {
            button.callOnClick()
        }
        return true
    }

    private fun applyViewEntity(entity: SubscriptionResolutionViewEntity) = with(viewBinding) {
        entity.title().let { titleRes -> viewTitle.applyText(titleRes) }
        entity.text().let { descriptionRes -> viewText.applyText(descriptionRes) }
        // A null button hides the view. Otherwise label, click handler and visibility are all
        // reset, so each entity fully replaces the previous button state.
        entity.button()?.let { button ->
            viewButton.run {
                applyLabel(button.label())
                setOnClickListener { button.onClick().invoke() }
                show()
            }
        } ?: viewButton.hide()
        viewAnimation.run {
            setAnimationSource(entity.animation())
            setLooping(entity.looping())
            // Evaluated for every entity, so an entity with autoPlay false halts an animation a
            // previous entity started.
            when (entity.autoPlay()) {
                true -> play()
                false -> stop()
            }
        }
    }

    override fun onAttached(context: Context) {
        super.onAttached(context)
        // Both observers are registered when the fragment is attached, before any view-entity or
        // navigation update is handled.
        observe(viewModel.viewEntity) {
            this.applyViewEntity(it)
        }
        observeEvent(viewModel.navigationEvent) {
            // The fragment name is a fixed route key; only the order number changes from one event
            // to the next.
            navigate(
                args = AppNavigationArgs(
                    fragmentName = "SUBSCRIPTION_THANK_YOU_PAGE",
                    orderNumber = it.orderNumber()
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScreenStyle { DefaultScreenStyle() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    companion object {
        fun newInstance(args: SubscriptionResolutionArgs): SubscriptionResolutionFragment =
            SubscriptionResolutionFragment().also {
                it.args = args
            }
    }

}
