/*
 * Renders one horizontal product slider: a header, an action slot, an optional question and
 * sponsored label, and a products RecyclerView, with a skeleton RecyclerView set up alongside it.
 * bind() is the entry point: it fills the header and action slot, then either fills the loaded
 * list or switches to content for an empty entity. For loaded data, setupProducts installs a fresh
 * SliderItemsAdapter, then fills a placeholder with the longest price labels and an optional
 * profit row, and after layout passes the placeholder's height to that adapter. The scroll
 * position is read from the entity on bind and written back to it while scrolling.
 */
package com.velvaren.syvazo.ui.components.slider

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velvaren.syvazo.ui.R
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutBoxSliderLayoutBinding
import syvazo.EmptySliderEntity
import syvazo.LoadedSliderEntity
import syvazo.PriceLabel
import syvazo.ProfitEntityParams
import syvazo.ProfitType
import syvazo.ProfitViewEntityFactory
import syvazo.SkeletonAdapter
import syvazo.SliderEntity
import syvazo.SliderPlaceholderBinding
import syvazo.SliderProduct
import syvazo.SpacingItemDecoration
import syvazo.TooltipViewEntity
import syvazo.applyStyle
import syvazo.bindLabel
import syvazo.bindSponsored
import syvazo.disableAnimations
import syvazo.enableNestedScroll
import syvazo.hide
import syvazo.layoutInflater
import syvazo.linearLayoutManager
import syvazo.notifyScrollState
import syvazo.setMargins
import syvazo.setOnItemVisible
import syvazo.setVisible
import syvazo.setup
import syvazo.show
import syvazo.showChild
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SliderView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), KoinComponent {

    /**
     * Read only after init has inflated the layout into this view, so the binding finds its child
     * views.
     */
    private val viewBinding by viewBinding(MeaUiLayoutBoxSliderLayoutBinding::bind)

    private val profitViewEntityFactory: ProfitViewEntityFactory by inject()

    init {
        layoutInflater.inflate(R.layout.mea_ui_layout_box_slider_layout, this)

        viewBinding.viewBoxSliderLoadedParent.run {
            viewProducts.setupRetailPremiumRecycler()
        }
        viewBinding.viewSkeleton.run {
            viewSkeletonProducts.setupSkeletonRecycler()
        }
    }

    /**
     * Uses the same setup and spacing as the real list, fills it with MAX_SKELETON_ITEMS fixed
     * items, and freezes its layout with suppressLayout(true).
     */
    private fun RecyclerView.setupSkeletonRecycler() {
        setupRetailPremiumRecycler()
        adapter = SkeletonAdapter(context, R.layout.item_layout_blade, MAX_SKELETON_ITEMS)
        suppressLayout(true)
    }

    private fun RecyclerView.setupRetailPremiumRecycler() {
        setup()
        disableAnimations()
        addItemDecoration(SpacingItemDecoration(R.dimen.slider_item_spacing))
    }

    private companion object {
        const val MAX_SKELETON_ITEMS = 10
    }

    fun setupProfitPlaceholder(productsData: List<SliderProduct>) {
        viewBinding.viewBoxSliderLoadedParent.viewBoxSliderPlaceholder.run {
            // Hidden first so that a rebind whose products have no variants does not keep a row
            // from an earlier bind.
            viewPlaceholderProfitContainer.hide()
            val atLeastOneHasVariants = productsData.any { it.variants.isNotEmpty() }
            if (atLeastOneHasVariants) {
                // Built with an empty click lambda, so tapping this row does nothing.
                val profitViewEntity = profitViewEntityFactory.create(
                    params = ProfitEntityParams(
                        offerId = "",
                        type = ProfitType.PREMIUM
                    ),
                    isFirstItem = false
                ) {}

                viewPlaceholderProfitContainer.setItems(listOf(profitViewEntity))
                viewPlaceholderProfitContainer.show()
            }
        }
    }

    fun setupRetailPrices(productsData: List<SliderProduct>) {

        viewBinding.viewBoxSliderLoadedParent.viewBoxSliderPlaceholder.run {
            viewPlaceholderRetailPricesDetailsContainer.hide()

            // The placeholder shows the longest set of price labels so the list height fits all items
            val prices = productsData
                .maxByOrNull { slider -> slider.priceEntity.labels?.joinToString { it.toText(context) }?.length ?: 0 }
                ?.priceEntity?.labels

            // Example: joined label lengths of 12 and 20 pick the 20-character set; products with
            // null labels count as 0; an empty product list gives null.
            if (prices != null) {
                viewPlaceholderRetailPricesDetailsContainer.setPrices(prices)
            }

            // Shown only when labels were found and the list is not empty.
            viewPlaceholderRetailPricesDetailsContainer.setVisible(prices.isNullOrEmpty().not())

            // Deferred with post so the placeholder has been laid out; its height before the next
            // layout pass can be 0.
            post {
                updateListHeight(this)
            }
        }
    }

    /**
     * The cast needs the products adapter to be a SliderItemsAdapter, which setupProducts installs
     * before it calls setupRetailPrices; any other adapter throws ClassCastException.
     */
    private fun updateListHeight(placeholder: SliderPlaceholderBinding) {
        val recycler = viewBinding.viewBoxSliderLoadedParent.viewProducts
        (recycler.adapter as SliderItemsAdapter).run {
            setListHeight(placeholder.root.height)
        }
    }

    /**
     * The when has no else, so a SliderEntity that is neither loaded nor empty gets only the
     * header and action slot.
     */
    fun bind(entity: SliderEntity, position: Int) {
        viewBinding.viewHeader.bindLabel(entity.headerLabel)

        setupActionButton(entity)

        when (entity) {
            is LoadedSliderEntity -> {
                bindLoadedContent(entity, position)
            }

            is EmptySliderEntity -> {
                bindPlaceholder(entity)
            }
        }
    }

    /**
     * Priority: an action callback shows the more button, using the expiration label as its text
     * if there is one; otherwise the expiration label alone is shown as plain text; with neither,
     * the slot is hidden.
     */
    private fun setupActionButton(entity: SliderEntity) {
        entity.actionCallback?.let { callback ->
            setupMoreActionButton(callback, entity.expirationLabel)
        } ?: entity.expirationLabel?.let { label ->
            setupExpirationDateText(label.toText(context))
        } ?: viewBinding.viewAction.hide()
    }

    /**
     * Shows child 0 of the content switcher and fires onShown on every bind.
     */
    private fun bindPlaceholder(entity: EmptySliderEntity) {
        showContent()
        entity.onShown?.invoke()
    }

    /**
     * Called from onScrolled, so the entity's callback is passed to setOnItemVisible on each
     * scroll event.
     */
    private fun RecyclerView.bindVisibleItemCallback(entity: LoadedSliderEntity) {
        entity.onVisibleItem?.let { setOnItemVisible(it) }
    }

    /**
     * Example: id "deals" at position 3 gives the remember key "deals_3". onLoaded and then
     * onDisplayed fire on every bind.
     */
    private fun bindLoadedContent(entity: LoadedSliderEntity, position: Int) {
        viewBinding.viewHeader.text = entity.headerLabel.toText(context)
        if (!entity.isExpandable) {
            viewBinding.root.setMargins(bottom = 0)
        }
        setupQuestionButton(entity)

        setupContentListPosition(entity)

        setupProducts(entity.products, "${entity.id}_$position")
        entity.sponsored?.let {
            setupSponsoredLabel(it)
        } ?: viewBinding.viewSponsored.hide()
        entity.onLoaded?.invoke()

        entity.onDisplayed?.invoke()
    }

    /**
     * The expiration label, when present, replaces the default "more" text, and the button stays
     * clickable.
     */
    fun setupMoreActionButton(
        onMoreClicked: () -> Unit,
        expirationLabel: PriceLabel?
    ) {
        viewBinding.viewAction.apply {
            show()
            expirationLabel?.let { text = it.toText(context) }
                ?: setText(R.string.common_more)
            applyStyle(R.style.TextAppearance_Slider_MoreAction)
            setOnClickListener { onMoreClicked() }
        }
    }

    private fun setupContentListPosition(entity: LoadedSliderEntity) {
        viewBinding.viewBoxSliderLoadedParent.viewProducts.apply {
            // Removes the previous entity's listener so a reused view does not write scroll
            // positions into an old entity.
            clearOnScrollListeners()
            scrollToPosition(entity.scrollPosition)
            enableNestedScroll()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Stores the first visible index, which scrollToPosition restores on the next
                    // bind.
                    entity.updateScrollPosition(
                        viewBinding.viewBoxSliderLoadedParent.viewProducts.linearLayoutManager()
                            .findFirstVisibleItemPosition()
                    )
                    bindVisibleItemCallback(entity)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    recyclerView.notifyScrollState(newState)
                }
            })
        }
    }

    /**
     * Unlike the more button, this text is made non-clickable.
     */
    private fun setupExpirationDateText(text: String) {
        viewBinding.viewAction.apply {
            show()
            setText(text)
            applyStyle(R.style.TextAppearance_Slider_Expiration)
            isClickable = false
        }
    }

    private fun setupQuestionButton(entity: LoadedSliderEntity) {
        val questionView = viewBinding.viewQuestion
        val question = entity.question
        questionView.setVisible(question != null)
        // A click listener is set only when the question has an onClick; otherwise any listener
        // from an earlier bind stays in place.
        question?.onClick?.let { onClick ->
            questionView.setOnClickListener { onClick() }
        }
    }

    private fun setupSponsoredLabel(tooltipViewEntity: TooltipViewEntity) {
        viewBinding.viewSponsored.apply {
            bindSponsored(tooltipViewEntity.label)
            setOnClickListener { tooltipViewEntity.onClick?.invoke() }
            show()
        }
    }

    /**
     * Order matters: the new adapter must be in place before setupRetailPrices, whose posted step
     * casts it, and then child 1 of the content switcher is shown.
     */
    fun setupProducts(
        products: List<SliderProduct>,
        rememberKey: String
    ) {
        viewBinding.viewBoxSliderLoadedParent.viewProducts.adapter = SliderItemsAdapter(
            context = context,
            products = products,
            rememberKey = rememberKey
        )
        setupRetailPrices(products)
        setupProfitPlaceholder(products)
        viewBinding.viewContent.displayedChild = 1
    }

    /**
     * Shows child 0, the same child bindPlaceholder uses for an empty entity.
     */
    fun showContent() {
        viewBinding.viewContent.showChild(0)
    }
}
