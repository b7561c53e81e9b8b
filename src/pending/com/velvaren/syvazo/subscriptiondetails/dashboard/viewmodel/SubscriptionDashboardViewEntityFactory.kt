/*
 * Builds the subscription dashboard's UI states and view entities from domain data: best deals,
 * categories, promotions, benefits, savings and the barcode card. Click and visibility callbacks
 * go to one of three places: handlers captured from the view model at construction, per-call
 * analytics action bundles passed in by the caller, or, for profit-ribbon taps, analytics followed
 * by the navigator. Skeleton builders return placeholder states whose titles and column counts
 * match their loaded counterparts. The class holds only read-only references, and the
 * remote-config label switch is read on each call, so a changed flag takes effect on the next
 * build.
 */
package com.velvaren.syvazo.subscriptiondetails.dashboard.viewmodel

import com.velvaren.syvazo.cms.viewmodel.params.BoxClickedParams
import com.velvaren.syvazo.cms.viewmodel.params.SliderBoxActions
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.box.BoxId
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.BoxProductList
import com.velvaren.syvazo.domain.box.GridBoxColumnCount
import com.velvaren.syvazo.domain.box.analytics.BoxClicked
import com.velvaren.syvazo.domain.box.analytics.BoxDisplayedParams
import com.velvaren.syvazo.domain.box.analytics.BoxMoreClickedParams
import com.velvaren.syvazo.domain.box.analytics.BoxVisibleParams
import com.velvaren.syvazo.domain.box.analytics.GridBoxInfo
import com.velvaren.syvazo.domain.box.analytics.ProductBoxSliderSource
import com.velvaren.syvazo.domain.navigation.SelectedProduct
import com.velvaren.syvazo.domain.product.ProductProfit
import com.velvaren.syvazo.domain.product.RibbonProductProfit
import com.velvaren.syvazo.domain.product.RibbonProductProfitType
import com.velvaren.syvazo.domain.product.needsOfferChooser
import com.velvaren.syvazo.domain.product.needsPromotionOfferChooser
import com.velvaren.syvazo.domain.subscription.BestDeals
import com.velvaren.syvazo.domain.subscription.SubscriptionRibbonBoxSource
import com.velvaren.syvazo.domain.subscription.UserSavingsInfo
import com.velvaren.syvazo.domain.subscription.benefit.BenefitPreviewList
import com.velvaren.syvazo.domain.subscription.chooser.SubscriptionOfferChooserSource
import com.velvaren.syvazo.domain.subscriptionfree.SubscriptionFreeProfileSection
import com.velvaren.syvazo.domain.subscriptionfree.promotion.DiscountPromotionBanner
import com.velvaren.syvazo.domain.subscriptionfree.promotion.OnlyOnlinePromotionBanner
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionBanner
import com.velvaren.syvazo.domain.subscriptionfree.promotion.PromotionId
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProduct
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProductsList
import com.velvaren.syvazo.infobanner.view.EmptyInfoBannerViewEntity
import com.velvaren.syvazo.infobanner.view.InfoBannerViewEntityFactory
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.subscriptiondetails.R
import com.velvaren.syvazo.subscriptiondetails.common.barcode.view.BarcodeSkeletonViewEntity
import com.velvaren.syvazo.subscriptiondetails.common.barcode.view.BarcodeViewEntity
import com.velvaren.syvazo.subscriptiondetails.common.barcode.view.BarcodeViewEntityFactory
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.benefitzone.BenefitListItemViewEntity
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.benefitzone.BenefitZoneViewEntity
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.usersavings.SavingsLoadedViewEntity
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.usersavings.SavingsSkeletonViewEntity
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.usersavings.UserSavingsCellExpandableView
import com.velvaren.syvazo.subscriptiondetails.dashboard.view.usersavings.UserSavingsCellViewEntity
import com.velvaren.syvazo.ui.components.profit.ProfitFactory
import com.velvaren.syvazo.ui.components.profit.ProfitUiState
import com.velvaren.syvazo.ui.components.slider.SliderItemFactory
import com.velvaren.syvazo.ui.components.slider.SliderLoadedUiState
import com.velvaren.syvazo.ui.components.slider.SliderSkeletonUiState
import com.velvaren.syvazo.ui.components.slider.SliderUiState
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.grid.GridBoxActions
import com.velvaren.syvazo.ui.lists.grid.GridItemUiState
import com.velvaren.syvazo.ui.lists.grid.GridLoadedUiState
import com.velvaren.syvazo.ui.lists.grid.GridSkeletonUiState
import com.velvaren.syvazo.ui.lists.grid.GridUiState

/**
 * The view model is not kept as a property; it is only read by the handler fields below, whose
 * references and lambda capture it, so every entity this factory builds shares those same
 * handlers.
 */
@Suppress("LongParameterList", "TooManyFunctions")
internal class SubscriptionDashboardViewEntityFactory(
    viewModel: SubscriptionDashboardViewModel,
    private val analytics: SubscriptionAnalytics,
    private val barcodeViewEntityFactory: BarcodeViewEntityFactory,
    private val infoBannerViewEntityFactory: InfoBannerViewEntityFactory,
    private val navigator: AppNavigator,
    private val profitFactory: ProfitFactory,
    private val remoteConfig: RemoteConfigDataHolder,
    private val resources: SubscriptionDashboardResources,
    private val sliderItemFactory: SliderItemFactory,
) {

    /**
     * Bound method references are resolved once here, so every promotion grid item and the
     * featured slider's more action call the same view model instance.
     */
    private val onPromotionClick = viewModel::onPromotionClicked
    private val onPromotionProductClick = viewModel::onPromotionProductClicked
    private val onBarcodeClick = viewModel::onBarcodeClicked
    private val onBenefitZoneClick = viewModel::onBenefitZoneClicked
    /**
     * Notifies the view model first, then tracks the click with the tapped benefit's id. The view
     * model call itself receives no id.
     */
    private val onBenefitClick = { benefitId: String ->
        viewModel.onBenefitClicked()
        analytics.trackBenefitClick(benefitId)
    }

    /**
     * The loaded best-deals slider takes its header from the title label. Every analytics payload
     * it builds uses the title text as the box name and the VELVAREN slider source.
     */
    fun createBestDealsSlider(
        bestDeals: BestDeals,
        actions: SliderBoxActions,
    ): SliderUiState {
        val header = resources.titleLabel
        val items = createBestDealsSliderItems(
            boxProductList = bestDeals.products,
            sliderTitle = resources.titleText,
            onSliderBoxClick = actions.onBoxClick,
        )

        // The three lambdas are built per call but read resources lazily. The visibility payload
        // derives the box id from the title text's hash code, so the same text always yields the
        // same id. Its item count comes from the product list's own itemCount, not from the number
        // of mapped items.
        return SliderLoadedUiState(
            header = header,
            items = items,
            onMoreClick = {
                actions.onMoreClick.invoke(
                    BoxMoreClickedParams(
                        boxName = resources.titleText,
                        boxContentSource = ProductBoxSliderSource.VELVAREN,
                        destination = bestDeals.destination,
                    )
                )
            },
            onSliderBoxDisplay = {
                actions.onDisplayed.invoke(
                    BoxDisplayedParams(
                        boxContentSource = ProductBoxSliderSource.VELVAREN,
                        boxName = resources.titleText,
                    )
                )
            },
            onSliderBoxItemVisible = { itemPosition ->
                actions.onItemVisible.invoke(
                    BoxVisibleParams(
                        itemPosition = itemPosition,
                        boxId = BoxId(value = resources.titleText.hashCode()),
                        boxContentSource = ProductBoxSliderSource.VELVAREN,
                        boxName = resources.titleText,
                        itemCount = bestDeals.products.itemCount,
                    )
                )
            },
        )
    }

    /**
     * The slider skeleton's header follows the same remote-config switch used by the promotion
     * sliders, rather than the best-deals title label.
     */
    fun createSliderSkeleton(): SliderSkeletonUiState = SliderSkeletonUiState(resolveSliderTitle())

    /**
     * Each category tile reports a GridBoxInfo carrying its own name and url on tap. The action
     * button reports the same box data without item fields. With six categories, every payload
     * carries itemCount 6.
     */
    fun createCategoriesGrid(
        actions: GridBoxActions,
        data: SubscriptionFreeProfileSection.Categories,
    ): GridUiState {
        val categories = data.gridBox

        // Unlike the skeletons, the loaded categories grid takes its column count from the data,
        // so a three-column box renders with three columns.
        return GridLoadedUiState(
            gridTitle = Label.fromText(categories.title.value),
            columnCount = categories.columnCount.value,
            actionText = categories.actionText,
            items = categories.items.map { gridItem ->
                GridItemUiState(
                    title = Label.fromText(gridItem.title.value),
                    imageUrl = gridItem.imageUrl,
                    onItemClick = {
                        actions.onItemClick.invoke(
                            GridBoxInfo(
                                boxContentSource = categories.contentSource,
                                boxName = categories.title.value,
                                columnCount = categories.columnCount,
                                boxId = categories.id,
                                itemCount = categories.items.count(),
                                actionDestination = categories.actionDestination,
                                itemName = gridItem.title.value,
                                url = gridItem.url,
                            )
                        )
                    },
                )
            },
            onActionClick = {
                actions.onActionClick.invoke(
                    GridBoxInfo(
                        boxContentSource = categories.contentSource,
                        boxName = categories.title.value,
                        columnCount = categories.columnCount,
                        boxId = categories.id,
                        itemCount = categories.items.count(),
                        actionDestination = categories.actionDestination,
                    )
                )
            }
        )
    }

    /**
     * The three-column skeleton uses a fixed string resource for its title. The two-column variant
     * below resolves its title through remote config.
     */
    fun createThreeColumnGridSkeleton(): GridSkeletonUiState = GridSkeletonUiState(
        gridTitle = Label.fromRes(R.string.t),
        columnCount = GridBoxColumnCount.THREE.value,
    )

    fun createGridSkeleton(): GridSkeletonUiState = GridSkeletonUiState(
        gridTitle = resolveGridTitle(),
        columnCount = GridBoxColumnCount.TWO.value,
    )

    /**
     * Delegates entirely to the info banner factory.
     */
    fun createEmptyInfoBanner(): EmptyInfoBannerViewEntity = infoBannerViewEntityFactory.getEmptyViewEntity()

    /**
     * Builds the featured promotion slider from the same promotion-product items used by the
     * targeted slider, with the remote-config-resolved header.
     */
    fun createFeaturedGlobalPromotionSlider(
        data: SubscriptionFreeProfileSection.FeaturedGlobalPromotion,
    ): SliderUiState {
        val items = createPromotionProductItems(item = data.products)
        val header = resolveSliderTitle()
        // The more action exists only when the data marks it visible. Otherwise null is passed,
        // and no promotion click is wired.
        val onMoreClick: (() -> Unit)? = if (data.isMoreVisible) {
            createPromotionAction(promotionId = data.promotionId)
        } else {
            null
        }

        return SliderLoadedUiState(header = header, items = items, onMoreClick = onMoreClick)
    }

    /**
     * The benefit skeleton header is a fixed string resource.
     */
    fun createBenefitSkeleton(): SliderSkeletonUiState = SliderSkeletonUiState(
        header = Label.fromRes(value = R.string.j),
    )

    /**
     * Each preview becomes a list item that shares onBenefitClick, so a tap tracks that item's
     * benefit id. A tap on the whole zone goes straight to the view model.
     */
    fun createBenefitZone(previewList: BenefitPreviewList): BenefitZoneViewEntity = BenefitZoneViewEntity(
        items = previewList.previews.map { preview ->
            BenefitListItemViewEntity(
                title = Label.fromText(preview.title.value),
                url = preview.url,
                onClick = onBenefitClick,
            )
        },
        onClick = onBenefitZoneClick,
    )

    /**
     * Each of weekly, all-time and monthly savings becomes a cell only when its value is non-null,
     * and amounts are shown with toString. Only the monthly cell is expandable and holds the four
     * breakdown rows. The breakdown therefore appears only with monthly savings: with monthly null
     * and seventeenDays 5, nothing about the 5 is shown.
     */
    fun createSavingsViewEntity(userSavingsInfo: UserSavingsInfo): RecyclableViewEntity? {
        val weeklySavings = userSavingsInfo.weekly?.let {
            UserSavingsCellViewEntity(
                amount = Label.fromText(value = it.toString()),
                label = Label.fromRes(value = R.string.B),
                icon = Image.fromRes(imageRes = R.drawable.f),
            )
        }

        val alltimeSavings = userSavingsInfo.allTime?.let {
            UserSavingsCellViewEntity(
                amount = Label.fromText(value = it.toString()),
                label = Label.fromRes(value = R.string.v),
                icon = Image.fromRes(imageRes = R.drawable.e),
            )
        }

        val monthlySavings = userSavingsInfo.monthly?.let {
            UserSavingsCellViewEntity(
                amount = Label.fromText(value = it.toString()),
                label = Label.fromRes(value = R.string.A),
                icon = Image.fromRes(imageRes = R.drawable.d),
                isExpandable = true,
                seventeenDays = userSavingsInfo.seventeenDays?.let {
                    // Here it refers to the seventeen-days value, shadowing the monthly value of
                    // the enclosing let. The same holds for the three rows below.
                    UserSavingsCellExpandableView(
                        amount = Label.fromText(value = it.toString()),
                        label = Label.fromRes(value = R.string.z),
                    )
                },
                onlySubscription = userSavingsInfo.onlySubscription?.let {
                    UserSavingsCellExpandableView(
                        amount = Label.fromText(value = it.toString()),
                        label = Label.fromRes(value = R.string.w)
                    )
                },
                bookChallenge = userSavingsInfo.bookChallenge?.let {
                    UserSavingsCellExpandableView(
                        amount = Label.fromText(value = it.toString()),
                        label = Label.fromRes(value = R.string.x),
                    )
                },
                bookSale = userSavingsInfo.bookSale?.let {
                    UserSavingsCellExpandableView(
                        amount = Label.fromText(value = it.toString()),
                        label = Label.fromRes(value = R.string.y)
                    )
                },
            )
        }

        // The three nullable cells are bundled as they are; the emptiness check below decides
        // whether the bundle is shown at all.
        val entity = SavingsLoadedViewEntity(
            weekly = weeklySavings,
            alltime = alltimeSavings,
            monthly = monthlySavings,
        )

        // Nothing is shown when there are no savings at all
        return if (entity.isEmpty()) null else entity
    }

    /**
     * Returns the single skeleton object; no state is created per call.
     */
    fun createSavingsSkeleton(): SavingsSkeletonViewEntity = SavingsSkeletonViewEntity

    /**
     * The targeted promotion slider has a fixed header and a button label taken from the data. Its
     * more action is always null.
     */
    fun createTargetedPromotionSlider(
        data: SubscriptionFreeProfileSection.TargetedPromotion,
    ): SliderUiState = SliderLoadedUiState(
        header = Label.fromRes(R.string.C),
        items = createPromotionProductItems(item = data.products),
        sliderActionButtonText = Label.fromText(data.buttonText.value),
        onMoreClick = null,
    )

    /**
     * The skeleton uses the same fixed header as the loaded targeted slider, so the title stays
     * put when loading finishes.
     */
    @Suppress("MagicNumber")
    fun createTargetedSliderSkeleton(): SliderSkeletonUiState =
        SliderSkeletonUiState(header = Label.fromRes(R.string.C))

    /**
     * The user name is always requested here. Barcode taps go to the view model, and the
     * card-benefit listener is forwarded as given, including null.
     */
    fun createBarcodeViewEntity(
        userData: SubscriptionFreeProfileSection.SubscriptionFreeUserData,
        cardBenefitInfoOnCLickListener: ((CardBenefitInfo) -> Unit)?,
    ): BarcodeViewEntity = barcodeViewEntityFactory.create(
        item = userData,
        showUserName = true,
        onClick = onBarcodeClick,
        cardBenefitInfoOnCLickListener = cardBenefitInfoOnCLickListener,
    )

    /**
     * Both the skeleton and the placeholder are produced by the barcode factory with no input from
     * this class.
     */
    fun createBarcodeSkeleton(): BarcodeSkeletonViewEntity = barcodeViewEntityFactory.createSkeleton()

    fun createBarcodePlaceholder(): BarcodeViewEntity = barcodeViewEntityFactory.createPlaceholder()

    /**
     * Even with no items, the zone keeps the view model click handler.
     */
    fun createEmptyBenefitZone() = BenefitZoneViewEntity(items = emptyList(), onClick = onBenefitZoneClick)

    /**
     * Every promotion becomes a two-column tile. Tapping a tile opens that promotion through the
     * view model. Only the action button reports analytics, through the caller's action bundle.
     */
    fun createCommonPromotionsGrid(
        actions: GridBoxActions,
        data: SubscriptionFreeProfileSection.CommonPromotions,
    ): GridUiState {
        // Banner position 0 feeds the top ribbon and position 1 the bottom ribbon. A missing
        // banner list or position leaves that ribbon null.
        val items = data.promotions.map { promotion ->
            GridItemUiState(
                title = Label.fromText(promotion.name.value),
                imageUrl = promotion.image,
                topRibbon = promotion.banners?.getBanner(position = 0)?.let(::createPromotionRibbon),
                bottomRibbon = promotion.banners?.getBanner(position = 1)?.let(::createPromotionRibbon),
                onItemClick = { onPromotionClick(promotion.id) },
            )
        }

        // The grid title and the analytics box name both depend on the remote-config flag. The box
        // name is read only when the action is tapped. itemCount equals the number of mapped
        // tiles, so four promotions report 4.
        return GridLoadedUiState(
            gridTitle = resolveGridTitle(),
            columnCount = GridBoxColumnCount.TWO.value,
            actionText = null,
            items = items,
            onActionClick = {
                actions.onActionClick.invoke(
                    GridBoxInfo(
                        boxContentSource = BoxContentSource.VELVAREN,
                        boxName = if (remoteConfig.isAlternativeLabelsEnabled) {
                            // With alternative labels on, the status text names the box, matching
                            // the status label that resolveGridTitle shows as the title.
                            resources.statusText
                        } else {
                            resources.subtitleText
                        },
                        columnCount = GridBoxColumnCount.TWO,
                        boxId = data.promotions.id,
                        itemCount = items.size,
                    )
                )
            },
        )
    }

    /**
     * The map index becomes the selected product's position, so a tap on the third product reports
     * position 2. Each product's profits become top ribbons whose taps go to openBoxProductRibbon
     * with that product.
     */
    private fun createBestDealsSliderItems(
        boxProductList: BoxProductList,
        sliderTitle: String,
        onSliderBoxClick: (BoxClickedParams) -> Unit,
    ) = boxProductList.mapIndexed { index, boxProduct ->
        sliderItemFactory.createBoxProductItem(
            product = boxProduct,
            onClick = { view ->
                val boxClickedEvent = BoxClicked(
                    productBox = boxProduct,
                    selectedProduct = SelectedProduct(
                        product = boxProduct,
                        position = index,
                    ),
                    boxContentSource = ProductBoxSliderSource.VELVAREN,
                    boxName = sliderTitle,
                )
                onSliderBoxClick.invoke(
                    BoxClickedParams(
                        view = view,
                        boxClicked = boxClickedEvent,
                    )
                )
            },
            topRibbons = boxProduct.profits.map { profit -> createBoxProductProfit(profit, boxProduct) },
        )
    }

    /**
     * The profit factory invokes the trailing lambda with a RibbonProductProfit when the ribbon is
     * tapped, and the lambda routes it back with the owning box product.
     */
    private fun createBoxProductProfit(
        profit: ProductProfit,
        product: BoxProduct,
    ): ProfitUiState = profitFactory.createProfit(profit, false) { ribbonProductProfit ->
        openBoxProductRibbon(product = product, profit = ribbonProductProfit)
    }

    /**
     * Tracks the ribbon click before navigating, and both use the same source built from the
     * ribbon type's value.
     */
    private fun openBoxProductRibbon(
        product: BoxProduct,
        profit: RibbonProductProfit,
    ) {
        val subscriptionRibbonBoxSource = SubscriptionRibbonBoxSource(
            ribbonType = profit.type.value,
        )
        analytics.trackBoxProductRibbonClick(
            product = product,
            subscriptionRibbonBoxSource = subscriptionRibbonBoxSource,
        )

        // Products that need an offer chooser open it, with the ribbon type value as the
        // recommendation id. Otherwise the ribbon type alone picks the premium-free or premium
        // offer screen.
        when {
            product.needsOfferChooser() -> navigator.openSubscriptionOfferChooser(
                recommendationId = profit.type.value,
                subscriptionRibbonBoxSource = subscriptionRibbonBoxSource,
                subscriptionOfferChooserSource = SubscriptionOfferChooserSource.PRODUCT,
            )

            else -> when (profit.type) {
                RibbonProductProfitType.PREMIUM_FREE -> navigator.openPremiumFreeOffer(subscriptionRibbonBoxSource)
                RibbonProductProfitType.PREMIUM -> navigator.openPremiumOffer(subscriptionRibbonBoxSource)
            }
        }
    }

    /**
     * Same as the box-product profit, but routes taps to the promotion-product handler.
     */
    private fun createPromotionProductProfit(
        profit: ProductProfit,
        product: PromotionProduct,
    ): ProfitUiState = profitFactory.createProfit(profit, false) { ribbonProductProfit ->
        openPromotionProductRibbon(product = product, profit = ribbonProductProfit)
    }

    /**
     * Mirrors openBoxProductRibbon but tracks through the promotion-product analytics call and
     * checks needsPromotionOfferChooser instead.
     */
    private fun openPromotionProductRibbon(
        product: PromotionProduct,
        profit: RibbonProductProfit,
    ) {
        val subscriptionRibbonBoxSource = SubscriptionRibbonBoxSource(
            ribbonType = profit.type.value,
        )
        analytics.trackPromotionProductRibbonClick(
            product = product,
            subscriptionRibbonBoxSource = subscriptionRibbonBoxSource,
        )

        when {
            product.needsPromotionOfferChooser() -> navigator.openSubscriptionOfferChooser(
                recommendationId = profit.type.value,
                subscriptionRibbonBoxSource = subscriptionRibbonBoxSource,
                subscriptionOfferChooserSource = SubscriptionOfferChooserSource.PRODUCT,
            )

            else -> when (profit.type) {
                RibbonProductProfitType.PREMIUM_FREE -> navigator.openPremiumFreeOffer(subscriptionRibbonBoxSource)
                RibbonProductProfitType.PREMIUM -> navigator.openPremiumOffer(subscriptionRibbonBoxSource)
            }
        }
    }

    /**
     * Item taps go straight to the view model's promotion-product handler. Each product's profit
     * ribbons capture that product for ribbon navigation.
     */
    private fun createPromotionProductItems(item: PromotionProductsList) = item.products.map { promotionProduct ->
        sliderItemFactory.createPromotionProductItem(
            promotionProduct = promotionProduct,
            onItemClick = onPromotionProductClick,
            topRibbons = promotionProduct.profits.map { createPromotionProductProfit(it, promotionProduct) },
        )
    }

    /**
     * Captures the id so that the returned action opens that promotion whenever it is invoked.
     */
    private fun createPromotionAction(promotionId: PromotionId): () -> Unit = {
        onPromotionClick(promotionId)
    }

    /**
     * Used as an expression, this when must cover every banner kind, so the two branches handle
     * every PromotionBanner this code accepts.
     */
    private fun createPromotionRibbon(banner: PromotionBanner): RibbonViewEntity = when (banner) {
        is DiscountPromotionBanner -> createDiscountRibbon(banner = banner)
        is OnlyOnlinePromotionBanner -> createOnlyOnlineRibbon(banner = banner)
    }

    /**
     * Both ribbon builders show the banner's own text as the ribbon title.
     */
    private fun createDiscountRibbon(banner: DiscountPromotionBanner) = RibbonViewEntityFactory.discount(
        title = Label.fromText(banner.text)
    )

    private fun createOnlyOnlineRibbon(banner: OnlyOnlinePromotionBanner) = RibbonViewEntityFactory.onlyOnline(
        title = Label.fromText(banner.text)
    )

    /**
     * Reads the flag on every call: it returns the status label when alternative labels are
     * enabled, otherwise the action label.
     */
    private fun resolveSliderTitle(): Label = if (remoteConfig.isAlternativeLabelsEnabled) {
        resources.statusLabel
    } else {
        resources.actionLabel
    }

    /**
     * Like the slider title, but the fallback is the subtitle label, which matches the subtitle
     * text used as the common-promotions box name.
     */
    private fun resolveGridTitle(): Label = if (remoteConfig.isAlternativeLabelsEnabled) {
        resources.statusLabel
    } else {
        resources.subtitleLabel
    }
}
