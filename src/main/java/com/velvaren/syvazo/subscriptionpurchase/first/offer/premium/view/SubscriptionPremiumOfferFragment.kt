/*
 * Wires the premium offer screen to its view model. Ui states are collected while the view is
 * started, and each one redraws the screen in full. The buy button reads the checked radio button
 * back into an offer, and a successful registration result repeats the buy click. The view model
 * is asked to load its data once per view creation, after collection has been launched.
 */
package com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.view

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.markup.toPlainText
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.model.SubscriptionPremiumOfferConditions
import com.velvaren.syvazo.subscriptionpurchase.first.offer.premium.viewmodel.SubscriptionPremiumOfferViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The premium offer screen: the view model's offers as a choice (its chosen variant checked: the
 * preselected one until the user buys another),
 * what the subscription saves, and a buy button that goes on with the chosen offer; a progress bar
 * while the offers load or the choice is being resolved. Buying asks a guest for the login first;
 * signed in there, the chosen offer is bought.
 */
class SubscriptionPremiumOfferFragment : ContentFragment(R.layout.subscription_fragment_premium_offer) {

    private var args: SubscriptionPremiumOfferArgs by FragmentArgumentDelegate()

    private val viewModel: SubscriptionPremiumOfferViewModel by viewModel { parametersOf(args) }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        view.requireViewById<Button>(R.id.subscription_premium_offer_buy).setOnClickListener { onBuyClicked(view) }
        // Collection stops below STARTED and restarts on return, so render runs again with the
        // current state each time the screen comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { render(view, it) }
            }
        }
        viewModel.loadData()
    }

    override fun onDestroy() {
        // isRemoving is false when the fragment is destroyed and recreated together with its
        // activity. The screen view is therefore tracked only when the screen is actually leaving.
        if (isRemoving) viewModel.trackScreenView()
        super.onDestroy()
    }

    /**
     * Only a registration success repeats the buy, and it uses the radio button that is still
     * checked in the view.
     */
    override fun onFragmentResult(result: FragmentResult) =
        SubscriptionPremiumOfferResult(result).runOnRegisterSuccess { onBuyClicked(requireView()) }

    private fun render(view: View, state: SubscriptionPremiumOfferUiState) {
        // Any state other than Loaded shows the progress bar, disables buy and leaves the offer
        // list as it was.
        val loaded = state as? SubscriptionPremiumOfferUiState.Loaded
        view.requireViewById<ProgressBar>(R.id.subscription_premium_offer_progress).visibility =
            if (loaded == null) View.VISIBLE else View.GONE
        view.requireViewById<Button>(R.id.subscription_premium_offer_buy).isEnabled = loaded != null
        if (loaded == null) return
        val list = view.requireViewById<RadioGroup>(R.id.subscription_premium_offer_list)
        // The list is rebuilt on every Loaded state, so the checked button comes from
        // chosenVariantId and not from what was checked before.
        list.removeAllViews()
        loaded.offers.items.forEachIndexed { index, item ->
            list.addView(RadioButton(view.context).apply {
                id = View.generateViewId()
                // The tag holds the row's index into offers.items, and onBuyClicked maps the
                // checked button back through it. The rows must therefore be added in the items'
                // order.
                tag = index
                text = "${item.title.resolve(view.context)}  ${item.price.resolve(view.context)}"
            })
            // getChildAt(index) is the button just added, because the group was emptied first. If
            // no item matches chosenVariantId, no row is checked and buy does nothing.
            if (item.offer.variant.id == viewModel.chosenVariantId) list.check(list.getChildAt(index).id)
        }
        view.requireViewById<TextView>(R.id.subscription_premium_offer_profit).text =
            listOfNotNull(loaded.profits.discountValue, loaded.profits.description?.toPlainText()).joinToString("\n")
    }

    private fun onBuyClicked(view: View) {
        val loaded = viewModel.uiStateFlow.value as? SubscriptionPremiumOfferUiState.Loaded ?: return
        val list = view.requireViewById<RadioGroup>(R.id.subscription_premium_offer_list)
        // With no row checked, checkedRadioButtonId finds no view and the click is ignored.
        val index = list.findViewById<View>(list.checkedRadioButtonId)?.tag as? Int ?: return
        viewModel.proceedWith(SubscriptionPremiumOfferConditions(loaded.offers.items[index].offer))
    }

    companion object {
        fun newInstance(args: SubscriptionPremiumOfferArgs) =
            SubscriptionPremiumOfferFragment().apply { this.args = args }
    }
}
