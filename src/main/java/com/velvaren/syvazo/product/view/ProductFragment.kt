package com.velvaren.syvazo.product.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.args.ProductArgs
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.variants.view.ProductVariantsSheet
import com.velvaren.syvazo.product.view.viewentity.BuyBoxPricesViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductFragmentViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductViewEntity
import com.velvaren.syvazo.product.view.viewentity.UnavailabilityViewEntity
import com.velvaren.syvazo.product.viewmodel.ProductEvent
import com.velvaren.syvazo.product.viewmodel.ProductViewModel
import com.velvaren.syvazo.user.lists.view.UserShoppingListsSheet
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The product page: the product's title, price and unavailability note from the view model's
 * sections, the sticky add-to-cart button, and what the view model's events ask for.
 */
class ProductFragment : ContentFragment(R.layout.mea_product_fragment) {

    private var args by FragmentArgumentDelegate<ProductArgs>()
    private val viewModel by viewModel<ProductViewModel> { parametersOf(args) }
    private val appNavigator: AppNavigator by inject()
    private val boxEventConsumer: BoxEventConsumer by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        if (savedInstanceState == null) {
            viewModel.reloadProduct(reloadAnalytics = true)
            viewModel.loadInfoBanner()
        } else {
            viewModel.restoreState(savedInstanceState)
        }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        viewModel.viewEntityLiveData.observeMediatorLiveData(::show)
        observeEvent(viewModel.eventFlow, ::onEvent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshIfChanged()
        viewModel.onPageVisible()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    private fun show(entity: ProductFragmentViewEntity) {
        val view = requireView()
        val context = requireContext()
        val head = entity.components.filterIsInstance<ProductViewEntity>().firstOrNull()
        val prices = entity.components.filterIsInstance<BuyBoxPricesViewEntity>().firstOrNull()
        val unavailability = entity.components.filterIsInstance<UnavailabilityViewEntity>().firstOrNull()
        view.requireViewById<TextView>(R.id.product_title).text = head?.title.orEmpty()
        view.requireViewById<TextView>(R.id.product_price).text = prices?.price?.price?.asString(context).orEmpty()
        view.requireViewById<TextView>(R.id.product_unavailable).apply {
            text = unavailability?.label?.asString(context).orEmpty()
            visibility = if (unavailability != null) View.VISIBLE else View.GONE
        }
        view.requireViewById<Button>(R.id.product_add_to_cart).apply {
            text = entity.stickyButtonUiState.labelState
            isEnabled = entity.stickyButton != null && !entity.stickyButtonUiState.isLoading
            setOnClickListener { entity.stickyButton?.invoke() }
        }
        view.requireViewById<Button>(R.id.product_add_to_list).setOnClickListener { viewModel.addToShoppingListClick() }
    }

    private fun onEvent(event: NavigationEvent) {
        when (event) {
            is ProductEvent.OpenDestination -> appNavigator.openDestination(event.destination)
            is ProductEvent.OpenProduct -> appNavigator.openProduct(event.info.productId)
            is ProductEvent.OpenItemQuantitySheet -> appNavigator.showItemQuantity(event.params, childFragmentManager)
            is ProductEvent.OpenDeliveryMethodsInfoSheet -> appNavigator.showDeliveryMethods(event.params, childFragmentManager)
            is ProductEvent.OpenProductVariantsSheet ->
                ProductVariantsSheet.newInstance(event.args).show(childFragmentManager, ProductVariantsSheet::class.java.name)
            is ProductEvent.OpenShoppingListsSheet ->
                UserShoppingListsSheet.newInstance(event.args).show(childFragmentManager, UserShoppingListsSheet::class.java.name)
            is ProductEvent -> Unit
            else -> boxEventConsumer.consume(event, requireView())
        }
    }

    companion object {
        fun newInstance(args: ProductArgs) = ProductFragment().also { it.args = args }
    }
}
