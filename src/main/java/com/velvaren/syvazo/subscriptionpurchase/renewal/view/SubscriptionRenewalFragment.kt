/*
 * Shows the renewal screen by collecting the view model's state while the view is started,
 * rebuilding the whole screen on each emission. The shared payment helpers wire the pay actions
 * and any returning form results to this same view model. The view model is built from the args
 * set by newInstance, so a fragment created any other way has no args to give it.
 */
package com.velvaren.syvazo.subscriptionpurchase.renewal.view

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.SubscriptionPaymentFormBinder
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.bindPaymentActions
import com.velvaren.syvazo.subscriptionpurchase.first.payment.view.onPaymentFormResult
import com.velvaren.syvazo.subscriptionpurchase.renewal.viewmodel.SubscriptionRenewalViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The subscription renewal screen: the variants to renew to (a tap chooses one), the price
 * statement, and the renewal's payment form; a progress bar while the settings load or a payment
 * call runs.
 */
class SubscriptionRenewalFragment : ContentFragment(R.layout.subscription_fragment_renewal) {

    private var args: SubscriptionRenewalArgs by FragmentArgumentDelegate()

    private val viewModel: SubscriptionRenewalViewModel by viewModel { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        bindPaymentActions(view, viewModel)
        // Collection follows the view's lifecycle and stops below STARTED, so render never touches
        // a stopped view. Each restart redraws from the latest state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { render(view, it) }
            }
        }
        // The state is still Loading only when nothing has loaded yet. After a view recreation, a
        // Loaded state kept by the view model makes this pass false.
        viewModel.handleFreshStart(isFreshStart = viewModel.state.value is SubscriptionRenewalViewEntity.Loading)
    }

    override fun onFragmentResult(result: FragmentResult) {
        super.onFragmentResult(result)
        onPaymentFormResult(result, viewModel)
    }

    private fun render(view: View, state: SubscriptionRenewalViewEntity) {
        val loaded = state as? SubscriptionRenewalViewEntity.Loaded
        view.requireViewById<View>(R.id.subscription_renewal_form).visibility = if (loaded == null) View.GONE else View.VISIBLE
        // While loading, the form is hidden and only the progress bar shows; none of the loaded
        // bindings below run.
        if (loaded == null) return SubscriptionPaymentFormBinder.showProgress(view, true)
        val context = view.context
        val options = view.requireViewById<RadioGroup>(R.id.subscription_renewal_options)
        // The listener is cleared and every button is recreated on each render, so setting the
        // checked state here fires no stale callbacks.
        options.setOnCheckedChangeListener(null)
        options.removeAllViews()
        loaded.options.forEach { option ->
            options.addView(RadioButton(context).apply {
                // A RadioGroup tracks its checked child by id, so each recreated button needs its
                // own.
                id = View.generateViewId()
                text = "${option.name.resolve(context)}  ${option.price.resolve(context)}"
                isChecked = option.isSelected
                // Tapping the option that is already selected does nothing. Tapping any other
                // option asks the view model to switch, and the new state redraws the list with
                // that option checked.
                setOnClickListener { if (!option.isSelected) viewModel.selectVariant(option.id) }
            })
        }
        // A null price statement clears the text left by an earlier render.
        view.requireViewById<TextView>(R.id.subscription_renewal_price_statement).text = loaded.priceStatement?.resolve(context)
        SubscriptionPaymentFormBinder.bind(view, loaded.payment.form)
        // Without a title, the pay button keeps whatever text it already shows.
        loaded.payButtonTitle?.let { view.requireViewById<TextView>(R.id.subscription_payment_pay).text = it.resolve(context) }
        SubscriptionPaymentFormBinder.showError(view, loaded.payment.errorLabel?.resolve(context))
        SubscriptionPaymentFormBinder.showProgress(view, loaded.payment.isLoading)
    }

    companion object {
        /**
         * Stores the args through the argument delegate, where the lazy view model reads them
         * later.
         */
        fun newInstance(args: SubscriptionRenewalArgs) = SubscriptionRenewalFragment().apply { this.args = args }
    }
}
