/*
 * Shows one merchant's details. onCreate asks MerchantDetailsViewModel to load the merchant named
 * by the fragment arguments, and once the view exists each emitted view entity is drawn by show.
 * show fills the name, description and logo views, hands the text boxes to the injected
 * TextBoxesAdapterContract, and rebuilds the text box and property rows from scratch. The contract
 * keeps which boxes are expanded by position, so showTextBoxes reads it on every rebuild, and a
 * tap toggles it and redraws the whole list.
 */
package com.velvaren.syvazo.marketplace.merchant.details.view

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.marketplace.R
import com.velvaren.syvazo.marketplace.merchant.details.model.MerchantDetailsArgs
import com.velvaren.syvazo.marketplace.merchant.details.viewmodel.MerchantDetailsViewEntity
import com.velvaren.syvazo.marketplace.merchant.details.viewmodel.MerchantDetailsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A marketplace seller's page: its names, logo and description, its text boxes (a tap on one
 * opens or closes its long text, or follows its link) and its properties as key-value rows.
 */
class MerchantDetailsFragment : ContentFragment(R.layout.mea_marketplace_fragment_merchant_details) {

    /**
     * Read from the fragment arguments; newInstance sets them, so they exist before onCreate reads
     * merchantId.
     */
    private var args by FragmentArgumentDelegate<MerchantDetailsArgs>()
    private val viewModel by viewModel<MerchantDetailsViewModel>()
    private val textBoxes: TextBoxesAdapterContract by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated fragment asks for the details again.
        viewModel.loadDetails(args.merchantId)
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // Observed only once the view exists, because show relies on requireView.
        viewModel.viewEntityLiveData.observeVelvarenLiveData(::show)
    }

    private fun show(entity: MerchantDetailsViewEntity) {
        val view = requireView()
        val context = requireContext()
        view.requireViewById<TextView>(R.id.merchant_details_name).text = entity.shortName.getText(context)
        view.requireViewById<TextView>(R.id.merchant_details_long_name).text = entity.longName.getText(context)
        view.requireViewById<TextView>(R.id.merchant_details_description).text = entity.description.getText(context)
        view.requireViewById<ImageView>(R.id.merchant_details_logo).loadImage(entity.logoUrl)
        // Replacing the items leaves the expanded positions as they are, so an index expanded
        // before stays expanded for the new list.
        textBoxes.items = entity.textBoxes
        showTextBoxes(view.requireViewById(R.id.merchant_details_text_boxes))
        view.requireViewById<LinearLayout>(R.id.merchant_details_properties).apply {
            // Cleared first so that a second entity does not append its rows to those of the
            // first.
            removeAllViews()
            entity.properties.forEach { addView(TextView(context).apply { text = "${it.key.getText(context)}: ${it.value.getText(context)}" }) }
        }
    }

    private fun showTextBoxes(list: LinearLayout) {
        val context = list.context
        list.removeAllViews()
        textBoxes.items.forEachIndexed { position, box ->
            val text = if (textBoxes.isExpanded(position)) box.longText ?: box.shortText else box.shortText
            list.addView(TextView(context).apply {
                // listOfNotNull drops a null title, so the text then stands alone without a
                // leading line break.
                this.text = listOfNotNull(box.title, text).joinToString("\n") { it.getText(context) }
                setOnClickListener {
                    // A box with onLinkClicked set follows its link; only a box without one
                    // toggles.
                    box.onLinkClicked?.invoke() ?: run {
                        textBoxes.toggle(position)
                        // Redraws every row from the contract, so the tapped box switches between
                        // short and long text.
                        showTextBoxes(list)
                    }
                }
            })
        }
    }

    companion object {
        fun newInstance(args: MerchantDetailsArgs) = MerchantDetailsFragment().also { it.args = args }
    }
}
