/*
 * Sets up PayU's card form screen. The layout holds the SDK's card view, and a save-to-account box
 * and an add button are appended to it in code. A tap hands the tokenizer wrapping that card view,
 * plus the box's state, to AddPayUCardViewModel.addCard. Its events either send the tokenized card
 * back as this screen's result or show a short toast.
 */
package com.velvaren.syvazo.payu.view

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.payu.R
import com.velvaren.syvazo.payu.databinding.MeaPayuLayoutAddCardBinding
import com.velvaren.syvazo.payu.viewmodel.AddPayUCardViewModel
import com.velvaren.syvazo.payu.viewmodel.AddPayUPaymentCardArgs
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * PayU's add card screen, which the payment navigator opens with its [AddPayUPaymentCardArgs] in
 * the arguments: the SDK's card form with a save-to-account box and an add button under it; the
 * tokenized card goes back as this screen's result.
 */
class AddPayUPaymentCardFragment : ContentFragment(R.layout.mea_payu_layout_add_card) {

    private val viewModel by viewModel<AddPayUCardViewModel>()

    override fun setupView(context: Context) {
        val binding = MeaPayuLayoutAddCardBinding.bind(requireView())
        // Made on each view setup, so it wraps the card view currently shown rather than one from
        // an earlier view.
        val tokenizer = viewModel.createTokenizer(binding.cardView)
        // Ticked by default, so the card is saved to the account unless the user unticks it.
        val saveCard = CheckBox(context).apply { setText(R.string.payu_add_card_save); isChecked = true }
        val add = Button(context).apply {
            setText(R.string.payment_cards_add_card)
            setOnClickListener { viewModel.addCard(tokenizer, saveCard.isChecked) }
        }
        (binding.root as ViewGroup).run { addView(saveCard); addView(add) }
        // Scoped to the view's lifecycle, so the collecting job ends with the view that owns the
        // tokenizer.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { onEvent(context, it) }
            }
        }
    }

    /**
     * A CardAdded result carries AddPayUCardViewModel.REQUEST_CODE, which the payment cards list
     * matches in its onFragmentResult.
     */
    private fun onEvent(context: Context, event: AddPayUCardViewModel.Event) = when (event) {
        is AddPayUCardViewModel.Event.CardAdded -> sendResult(event.result)
        AddPayUCardViewModel.Event.InvalidCard -> Toast.makeText(context, R.string.payu_add_card_invalid, Toast.LENGTH_SHORT).show()
        AddPayUCardViewModel.Event.Failed -> Toast.makeText(context, R.string.payu_add_card_failed, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val ARGS_KEY = "ARGS"

        fun newInstance(args: AddPayUPaymentCardArgs): AddPayUPaymentCardFragment =
            AddPayUPaymentCardFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
