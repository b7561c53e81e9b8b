/*
 * Shows the failed-payment screen for a subscription. newInstance hands its
 * SubscriptionPaymentFailArgs to the fragment, and the fragment passes them to the view model it
 * gets from Koin. The message and button texts are filled from the view model's entity whenever
 * that entity arrives.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.fail.view

import android.content.Context
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.common.fail.viewmodel.SubscriptionPaymentFailViewModel
import com.velvaren.syvazo.subscriptionpurchase.databinding.MeaSubscriptionPurchaseFragmentPaymentFailedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The screen shown when a subscription payment failed: the view model's subtitle for the purchase
 * type, and a try-again button that closes it, back to the payment it came from.
 */
internal class SubscriptionPaymentFailFragment :
    ContentFragment(R.layout.mea_subscription_purchase_fragment_payment_failed) {

    /**
     * Set only by newInstance. The view model's parameters read it when the view model is first
     * created, so it must be set before then.
     */
    private var args: SubscriptionPaymentFailArgs by FragmentArgumentDelegate()

    private val viewModel: SubscriptionPaymentFailViewModel by viewModel { parametersOf(args) }

    override fun setupView(context: Context) {
        val binding = MeaSubscriptionPurchaseFragmentPaymentFailedBinding.bind(requireView())
        // Closing the screen is the whole retry, and nothing is sent to the view model.
        binding.retryButton.setOnClickListener { closeContent() }
        // The labels are resolved with the context given to setupView, again each time the entity
        // changes.
        viewModel.entityLiveData.observeVelvarenLiveData { entity ->
            binding.messageText.text = entity.subtitle.resolve(context)
            binding.retryButton.text = entity.tryAgainButtonText.resolve(context)
        }
    }

    companion object {
        fun newInstance(args: SubscriptionPaymentFailArgs): SubscriptionPaymentFailFragment =
            SubscriptionPaymentFailFragment().apply { this.args = args }
    }
}
