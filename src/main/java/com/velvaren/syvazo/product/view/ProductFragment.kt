/*
 * Renders the product page from one view entity published by the product view model, picks each
 * section out of its component list by type, and sends the user's actions back to that view model.
 * Events from the view model's flow go to the app navigator, the module navigator, sheets in the
 * child fragment manager or snackbars; any event not matched there goes to the box event consumer.
 * A second view model loads store stock, and its later states are mapped to a store pickup state
 * and fed back to the product view model. Page state is saved to and restored from the bundle
 * through the product view model.
 */
package com.velvaren.syvazo.product.view

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.viewpager.widget.ViewPager
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.args.ProductArgs
import com.velvaren.syvazo.common.navigation.args.ProductRedirectInfoArgs
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.instantpurchase.view.HorizontalInstantPurchaseSheet
import com.velvaren.syvazo.parcelabledomain.authentication.login.PCLLoginSource
import com.velvaren.syvazo.product.ModuleNavigator
import com.velvaren.syvazo.product.R
import com.velvaren.syvazo.product.outlet.offers.args.OutletOffersArgs
import com.velvaren.syvazo.product.outlet.view.entity.OutletDetailsViewEntity
import com.velvaren.syvazo.product.details.view.OtherOffersList
import com.velvaren.syvazo.product.details.view.OtherOffersSectionDefaults
import com.velvaren.syvazo.product.variants.view.ProductVariantsSheet
import com.velvaren.syvazo.product.view.sticky.ProductStickySection
import com.velvaren.syvazo.product.view.viewentity.BuyBoxPricesViewEntity
import com.velvaren.syvazo.product.view.viewentity.ClickAndCollectState
import com.velvaren.syvazo.product.view.viewentity.ClickAndCollectViewEntity
import com.velvaren.syvazo.product.view.viewentity.MerchantInfoViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductExtensionExpandableDescriptionViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductExtensionExpandableDetailsViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductExtensionViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductOtherOffersUiState
import com.velvaren.syvazo.product.view.viewentity.ProductRatingExtensionViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductFragmentViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductGalleryViewEntity
import com.velvaren.syvazo.product.view.viewentity.VariantSelectorViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductViewEntity
import com.velvaren.syvazo.product.view.viewentity.UnavailabilityViewEntity
import com.velvaren.syvazo.product.viewmodel.ProductAction.OtherOffersAction
import com.velvaren.syvazo.product.viewmodel.ProductEvent
import com.velvaren.syvazo.product.viewmodel.ProductViewModel
import com.velvaren.syvazo.ui.compose.button.expand.ButtonExpand
import com.velvaren.syvazo.ui.compose.button.expand.ButtonExpandUiState
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.select.BasicSelectItem
import com.velvaren.syvazo.ui.gallery.view.GalleryItemViewPagerAdapter
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.user.lists.view.UserShoppingListsSheet
import com.google.android.material.snackbar.Snackbar
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.view.SnackBarOnClickAction
import com.velvaren.syvazo.common.view.view.showSnackbar
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductNoticeAction
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonProductSource
import com.velvaren.syvazo.itemquantity.view.ItemQuantitySheet
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorArgs
import com.velvaren.syvazo.payment.installment.view.InstallmentCalculatorSheet
import com.velvaren.syvazo.product.view.notice.ProductNoticePopover
import com.velvaren.syvazo.product.viewmodel.ProductStoreViewModel
import com.velvaren.syvazo.product.viewmodel.ProductStoreViewState
import com.velvaren.syvazo.ui.components.infodetails.view.InfoDetailsSheet
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.compose.bottomsheet.BottomSheetDetailsArgs
import com.velvaren.syvazo.ui.compose.bottomsheet.BottomSheetDetailsSheet
import com.velvaren.syvazo.user.shoppinglist.model.UserShoppingListsRepository
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.drop
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The product page: the product's gallery, title, price, unavailability note and variant selector
 * (each group opening the variants sheet) from the view model's sections, the other sellers' offers, the sticky add-to-cart button, the extensions (description, details, reviews and the
 * review form), the click and collect button, and what the view model's events ask for (the outlet
 * offers through the product module's navigator; the details, tooltip, deferred payment and
 * installment sheets; the added-to-cart, coupon and notice snackbars; the store row's stores as the
 * store pickup's state; the product taken off the user's shopping lists, and the page again). The quantity picked in the
 * quantity sheet goes to the view model.
 */
class ProductFragment : ContentFragment(R.layout.mea_product_fragment) {

    /**
     * Set by newInstance before the fragment is shown; both view models read it as their
     * parameters.
     */
    private var args by FragmentArgumentDelegate<ProductArgs>()
    private val viewModel by viewModel<ProductViewModel> { parametersOf(args) }
    private val appNavigator: AppNavigator by inject()
    private val boxEventConsumer: BoxEventConsumer by inject()
    private val moduleNavigator: ModuleNavigator by inject()
    private val shoppingLists: UserShoppingListsRepository by inject()
    /**
     * Built from args.productId alone and created only when storeRow first touches it.
     */
    private val storeViewModel by viewModel<ProductStoreViewModel> { parametersOf(args.productId) }
    /** The store row, its stores given to the view model as the store pickup's state from the first load asked for. */
    private val storeRow by lazy { storeViewModel.also { observeEvent(it.stores.drop(1)) { stores -> viewModel.onStorePickupState(storePickupState(stores)) } } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as a lifecycle observer lets it follow the fragment's
        // lifecycle events by itself.
        lifecycle.addObserver(viewModel)
        // The quantity sheet is shown on childFragmentManager (see OpenItemQuantitySheet), so its
        // result is listened for there, tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(ItemQuantitySheet.QUANTITY_UPDATED, this) { _, result ->
            viewModel.onQuantityUpdated(ItemQuantitySheet.updatedParams(result))
        }
        // A fresh page loads the product with analytics and loads the info banner; a recreated
        // page restores the view model's saved state instead of fetching again.
        if (savedInstanceState == null) {
            viewModel.reloadProduct(reloadAnalytics = true)
            viewModel.loadInfoBanner()
        } else {
            viewModel.restoreState(savedInstanceState)
        }
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        // Every new view entity redraws the whole page through show.
        viewModel.viewEntityLiveData.observeMediatorLiveData(::show)
        observeEvent(viewModel.eventFlow, ::onEvent)
    }

    override fun onResume() {
        super.onResume()
        // On every resume, first asks the view model to refresh and then marks the page visible,
        // in that order.
        viewModel.refreshIfChanged()
        viewModel.onPageVisible()
    }

    /** A login that this page asked for (the fallback result, carrying its source) resumes the action that asked. */
    override fun onFragmentResult(result: FragmentResult) {
        // Other request codes are ignored, and a login success whose data has no parcelable source
        // does nothing either.
        if (result.requestCode != "LOGIN_PROCESS_SUCCESS") return
        BundleCompat.getParcelable(result.data, "LOGIN_SOURCE_KEY", PCLLoginSource::class.java)?.let { viewModel.onLoginResult(it.toLoginSource()) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes into the same bundle that restoreState reads back in onCreate.
        viewModel.saveState(outState)
    }

    private fun show(entity: ProductFragmentViewEntity) {
        val view = requireView()
        val context = requireContext()
        // Sections are found by type in the component list and only the first of each type is
        // used; a missing section is null, so its view is emptied or hidden.
        val head = entity.components.filterIsInstance<ProductViewEntity>().firstOrNull()
        val prices = entity.components.filterIsInstance<BuyBoxPricesViewEntity>().firstOrNull()
        val unavailability = entity.components.filterIsInstance<UnavailabilityViewEntity>().firstOrNull()
        // showGallery also receives null when the page has no gallery section, and then hides the
        // pager.
        showGallery(view.requireViewById(R.id.product_gallery), entity.components.filterIsInstance<ProductGalleryViewEntity>().firstOrNull())
        view.requireViewById<TextView>(R.id.product_title).text = head?.title.orEmpty()
        // The price text is empty when there is no prices section or no price in it.
        view.requireViewById<TextView>(R.id.product_price).text = prices?.price?.price?.asString(context).orEmpty()
        view.requireViewById<TextView>(R.id.product_unavailable).apply {
            text = unavailability?.label?.asString(context).orEmpty()
            visibility = if (unavailability != null) View.VISIBLE else View.GONE
        }
        val variants = entity.components.filterIsInstance<VariantSelectorViewEntity>().firstOrNull()
        view.requireViewById<ComposeView>(R.id.product_variant_selector).apply {
            visibility = if (variants != null) View.VISIBLE else View.GONE
            // setContent runs on every show and replaces the composition; a null selector composes
            // nothing while its view is gone.
            setContent { variants?.let { VariantSelector(it) } }
        }
        val otherOffers = entity.components.filterIsInstance<ProductOtherOffersUiState>().firstOrNull()
        view.requireViewById<ComposeView>(R.id.product_other_offers).apply {
            visibility = if (otherOffers != null) View.VISIBLE else View.GONE
            setContent { otherOffers?.let { OtherOffersSection(it) } }
        }
        // The sticky add-to-cart section is recomposed from the entity's sticky button state on
        // every show.
        view.requireViewById<ComposeView>(R.id.product_add_to_cart).setContent {
            VelvarenTheme { ProductStickySection(entity.stickyButtonUiState, entity.stickyButton) }
        }
        // The gallery's like button: a product on the user's lists is taken off them, another one goes to the lists sheet.
        val like = entity.components.filterIsInstance<ProductGalleryViewEntity>().firstOrNull()?.likeButtonViewEntity
        view.requireViewById<Button>(R.id.product_add_to_list).apply {
            // isFilledHeart chooses between the remove and the add label; with no like entity the
            // add label shows.
            setText(if (like?.isFilledHeart == true) R.string.product_remove_from_shopping_lists else R.string.product_add_to_shopping_list)
            // invoke returns Unit, so the fallback to the view model's add-to-list action runs
            // only when there is no like entity.
            setOnClickListener { like?.onClick?.invoke() ?: viewModel.addToShoppingListClick() }
        }
        // The extensions are rebuilt last, after the fixed views above.
        showExtensions(view.requireViewById(R.id.product_extensions), entity)
    }

    /** The gallery's images from its position, the placeholder on that one; a tap opens the full gallery at the image shown. */
    private fun showGallery(pager: ViewPager, gallery: ProductGalleryViewEntity?) {
        // No gallery section, or an empty image list, hides the pager.
        val images = gallery?.product?.images?.gallery.orEmpty()
        pager.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
        if (gallery == null) return
        // The click listener is replaced on every show, so it always uses the latest entity's
        // callback even when the adapter is kept.
        pager.setOnClickListener { gallery.onOpenGalleryClick(pager.currentItem) }
        // The image list is kept in the pager's tag; when an equal list comes again, the adapter
        // and position are left alone. For example, a redraw caused by a price change leaves the
        // gallery on the image the user swiped to.
        if (pager.tag == images) return
        pager.tag = images
        pager.adapter = GalleryItemViewPagerAdapter(pager.context, gallery.placeholderImageUrl?.let { Image.fromUrl(it.value) }, images, gallery.currentPosition)
        // Starts at the entity's position; after that the pager follows the user's swipes.
        pager.currentItem = gallery.currentPosition
        // The pager consumes touches for swiping, so single taps are detected separately and
        // turned into a click that opens the full gallery at currentItem.
        val taps = GestureDetector(pager.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent) = pager.performClick()
        })
        // The detector sees every event, but the listener returns false, which leaves swiping to
        // the pager.
        pager.setOnTouchListener { _, event -> taps.onTouchEvent(event).let { false } }
    }

    /** The variant groups, each its chosen variant's image and label ("Wersja: Okładka miękka"); a tap opens the group's variants sheet. */
    @Composable
    private fun VariantSelector(selector: VariantSelectorViewEntity) = VelvarenTheme {
        // One row per variant group, stacked 8dp apart; each row shows the group's image at 40dp
        // when it has one, and its label, which is empty when missing.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            selector.variants.forEach { variant ->
                BasicSelectItem(
                    leadingContent = { variant.imageUrl?.let { AsyncImage(modifier = Modifier.size(40.dp), imageUrl = it.value) } },
                    onClick = { selector.onSelectVariant(variant) },
                ) { Text(variant.label?.asString(LocalContext.current).orEmpty()) }
            }
        }
    }

    /** The other sellers' offers under their header; the view model handles the rows' taps and the expand toggle. */
    @Composable
    private fun OtherOffersSection(state: ProductOtherOffersUiState) = VelvarenTheme {
        Column {
            state.title?.let {
                // The header appears only when the state carries a title.
                Text(it.asString(LocalContext.current), style = VelvarenTheme.typography.titleMedium, color = VelvarenTheme.colors.textPrimary)
            }
            // The list shows defaultVisibleOffersCount offers until it is expanded; every row
            // action reaches the view model as an OtherOffersAction.
            OtherOffersList(
                modifier = Modifier.padding(top = OtherOffersSectionDefaults.paddingSmall),
                offers = state.offers,
                visibleCount = state.defaultVisibleOffersCount,
                expanded = state.expandedOffers,
                onOfferClick = { viewModel.handleProductAction(OtherOffersAction.ActionIconClick(it)) },
                onMerchantClick = { viewModel.handleProductAction(OtherOffersAction.MerchantClick(it)) },
                onDeliveryPromiseClick = { viewModel.handleProductAction(OtherOffersAction.DeliveryPromiseClick(it)) },
                onRatingClick = { viewModel.handleProductAction(OtherOffersAction.RatingClick) },
            )
            // The button appears only when there are more offers than the collapsed list shows: 5
            // offers with 3 visible show it, while 3 offers with 3 visible do not.
            if (state.offers.size > state.defaultVisibleOffersCount) {
                // A tap sends the opposite of the current expanded flag; the new state comes back
                // in the view model's next entity.
                ButtonExpand(
                    state = ButtonExpandUiState(
                        expandLabel = stringResource(R.string.product_other_offers_expand),
                        collapseLabel = stringResource(R.string.product_other_offers_collapse),
                        expanded = state.expandedOffers,
                    ),
                    durationMillis = EXPAND_MILLIS,
                    onClick = { viewModel.handleProductAction(OtherOffersAction.ExpandToggle(!state.expandedOffers)) },
                )
            }
        }
    }

    /**
     * The rows in the view model's order: the shown offer's seller, the outlet entries (ribbon, title and subtitle,
     * end icon), titled description and details, and the reviews' buttons.
     */
    private fun showExtensions(container: LinearLayout, entity: ProductFragmentViewEntity) {
        val context = container.context
        val inflater = layoutInflater
        // All rows are removed and inflated again on each show, so ids such as product_description
        // exist once per redraw, and old click listeners go away with their views.
        container.removeAllViews()
        // Inflates a row without attaching it, sets its id and text, and then appends it, so rows
        // follow the order of the components.
        fun text(layout: Int, id: Int, value: CharSequence) = (inflater.inflate(layout, container, false) as TextView).also {
            it.id = id
            it.text = value
            container.addView(it)
        }
        // Buttons are built the same way; the click calls the entity's callback given at this
        // redraw.
        fun button(id: Int, label: String, onClick: () -> Unit) = (inflater.inflate(R.layout.mea_product_extension_button, container, false) as Button).also {
            it.id = id
            it.text = label
            it.setOnClickListener { onClick() }
            container.addView(it)
        }
        // The order of the component list is the order on screen; components that are not
        // extension types match no branch and add no row.
        entity.components.forEach { component ->
            when (component) {
                is ProductExtensionExpandableDescriptionViewEntity -> {
                    text(R.layout.mea_product_extension_title, View.NO_ID, component.label.asString(context))
                    // LinkMovementMethod makes the description's clickable spans respond to taps.
                    text(R.layout.mea_product_extension_text, R.id.product_description, descriptionText(component)).movementMethod =
                        LinkMovementMethod.getInstance()
                }
                is ProductExtensionExpandableDetailsViewEntity -> {
                    text(R.layout.mea_product_extension_title, View.NO_ID, component.label.asString(context))
                    // Details print one line per item, such as "Pages: 320", or "Format: A5, B5"
                    // when an item has several values.
                    text(R.layout.mea_product_extension_text, R.id.product_details, component.detailItems.joinToString("\n") { item ->
                        item.title.asString(context) + ": " + item.values.joinToString(", ") { it.asString(context) }
                    })
                }
                is ProductRatingExtensionViewEntity -> button(R.id.product_reviews, component.label.asString(context), component.onOpenReviewsClick)
                is ProductExtensionViewEntity -> button(R.id.product_add_review, component.label.asString(context), component.onClick)
                is ClickAndCollectViewEntity -> button(R.id.product_click_and_collect, clickAndCollectLabel(component.state), component.onClick)
                is MerchantInfoViewEntity -> text(R.layout.mea_product_extension_text, R.id.product_merchant, component.merchantName.merchantName.asString(context))
                is OutletDetailsViewEntity -> component.items.forEach { item ->
                    button(R.id.product_outlet, listOfNotNull(item.ribbon?.text?.asString(context), item.title, item.subtitle).joinToString("\n"), item.onClick)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.endIcon, 0)
                }
            }
        }
    }

    /** The click and collect button's text for what it offers. */
    private fun clickAndCollectLabel(state: ClickAndCollectState) = getString(
        when (state) {
            // The when has no else branch, so a new ClickAndCollectState entry fails to compile
            // here until it gets a label.
            ClickAndCollectState.CHECK_AVAILABILITY -> R.string.product_cc_check_availability
            ClickAndCollectState.RESERVE_IN_STORE -> R.string.product_reserve_in_store
            ClickAndCollectState.CHECK_IN_OTHER_STORE -> R.string.product_cc_check_other_store
            ClickAndCollectState.DISPLAY_AS_ADD_TO_CART -> R.string.product_add_to_cart
        }
    )

    /** The description's HTML as text, its links opened through the entity's link click. */
    private fun descriptionText(component: ProductExtensionExpandableDescriptionViewEntity): Spannable {
        // The cast lets the link spans be replaced in place on the parsed text.
        val text = HtmlCompat.fromHtml(component.description, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
        // Each URLSpan is swapped for a ClickableSpan with the same range and flags, so a tap on a
        // link goes to onWebViewLinkClick with the span's url.
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            text.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = component.onWebViewLinkClick(span.url)
                },
                text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span),
            )
            // Removing the original span after adding its replacement leaves only the entity's
            // handler on the link.
            text.removeSpan(span)
        }
        // Drops trailing whitespace, such as the line breaks that follow the last HTML block.
        return text.trimEnd() as Spannable
    }

    private fun onEvent(event: NavigationEvent) {
        // The when does not cover all of NavigationEvent: any event not matched here goes to the
        // box event consumer together with the page's view.
        when (event) {
            is ProductEvent.OpenDestination -> appNavigator.openDestination(event.destination)
            // Another seller's offer: the page of that offer (its merchant and cart item).
            is ProductEvent.OpenProduct -> moduleNavigator.openFragment(newInstance(ProductRedirectInfoArgs(event.info, event.source)))
            is ProductEvent.OpenItemQuantitySheet -> appNavigator.showItemQuantity(event.params, childFragmentManager)
            is ProductEvent.OpenDeliveryMethodsInfoSheet -> appNavigator.showDeliveryMethods(event.params, childFragmentManager)
            is ProductEvent.OpenProductVariantsSheet ->
                ProductVariantsSheet.newInstance(event.args).show(childFragmentManager, ProductVariantsSheet::class.java.name)
            is ProductEvent.OpenInstantPurchase ->
                HorizontalInstantPurchaseSheet.newInstance(event.args).show(childFragmentManager, HorizontalInstantPurchaseSheet::class.java.name)
            is ProductEvent.OpenShoppingListsSheet ->
                UserShoppingListsSheet.newInstance(event.args).show(childFragmentManager, UserShoppingListsSheet::class.java.name)
            // The navigator's route that opens the click and collect map of stores for the product.
            ProductEvent.OpenClickAndCollectReservation -> appNavigator.openProductReviews(args.productId)
            is ProductEvent.OpenOutletOffers -> moduleNavigator.openOutletOffers(OutletOffersArgs(event.productId, event.cartItemId))
            is ProductEvent.OpenBottomSheetDetails -> showSheet(BottomSheetDetailsSheet.newInstance(BottomSheetDetailsArgs(event.details)))
            is ProductEvent.OpenConditionInfoSheet -> showSheet(BottomSheetDetailsSheet.newInstance(BottomSheetDetailsArgs(event.details)))
            is ProductEvent.OpenTooltipDetails -> showSheet(TooltipDetailsSheet.newInstance(event.args))
            is ProductEvent.OpenDeferredPaymentDetails -> showSheet(InfoDetailsSheet.newInstance(event.args))
            is ProductEvent.OpenInstallmentCalculator ->
                showSheet(InstallmentCalculatorSheet.newInstance(InstallmentCalculatorArgs.fromOffer(event.offer, event.quantity, event.installmentOption)))
            is ProductEvent.OpenSliderProduct -> appNavigator.openSelectedProduct(event.product, null, isFromSlider = true)
            ProductEvent.OpenAccountOrOffers -> appNavigator.openAccountOrOffers(SubscriptionRibbonProductSource)
            // Touching storeRow first creates the store view model and starts watching its stores
            // without their first emission, and only then does load run; the states that follow
            // reach the product view model as the store pickup state.
            ProductEvent.LoadStore -> storeRow.load()
            is ProductEvent.ShowProductNotice -> showNotice(event.notice)
            ProductEvent.ShowProductAddedToCartMessage -> requireView().showSnackbar(Label.of(R.string.product_added_to_cart_message))
            ProductEvent.ShowCouponAppliedMessage -> requireView().showSnackbar(Label.of(R.string.product_coupon_applied_message))
            is ProductEvent.ShowVolumeAddedToCartMessage ->
                requireView().showSnackbar(Label.of(R.string.product_volume_added_to_cart_message, event.quantity))
            is ProductEvent.RemoveProductFromShoppingLists -> removeFromShoppingLists(event.productId)
            else -> boxEventConsumer.consume(event, requireView())
        }
    }

    /** Takes the product off the user's shopping lists at the shop; a failure is logged. */
    private fun removeFromShoppingLists(productId: ProductId) {
        // The removal runs on the io scheduler and its result is handled on the main thread; on
        // success the product reloads without analytics, so the page is redrawn from fresh data.
        shoppingLists.removeProductFromLists(productId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.reloadProduct(reloadAnalytics = false) }, { Timber.e(it, "Removing product %s from the shopping lists failed", productId.value) })
    }

    /** The product's notice as a snackbar for its time (until closed when it has none), its code applied from its action. */
    private fun showNotice(notice: ProductNoticePopover) = requireView().showSnackbar(
        notice.text,
        (notice.action as? ProductNoticeAction.ApplyCodeAction)?.let { action ->
            SnackBarOnClickAction(Label.of(action.title)) { viewModel.onCouponCodeEntered(action.code) }
        },
        notice.autoDismissDelay?.inWholeMilliseconds?.toInt() ?: Snackbar.LENGTH_INDEFINITE,
    )

    /** The store row's stores as the store pickup's state. */
    private fun storePickupState(stores: Resource<*>) = when {
        // The error is checked before loading, so a resource that reports both counts as an error;
        // anything else counts as loaded.
        stores.hasError() -> ProductStoreViewState.Error
        stores.isLoading -> ProductStoreViewState.Loading
        else -> ProductStoreViewState.Loaded
    }

    companion object {
        /**
         * Duration, in milliseconds, of the other offers expand button's animation.
         */
        private const val EXPAND_MILLIS = 300

        /**
         * args are set right after construction, before either view model reads them.
         */
        fun newInstance(args: ProductArgs) = ProductFragment().also { it.args = args }
    }
}
