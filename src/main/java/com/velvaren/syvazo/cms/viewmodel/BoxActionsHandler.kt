/*
 * Builds the action callbacks for every kind of box on a screen by wiring one handler per box kind
 * to the shared analytics, navigation callback and disposer, then gathers their actions into one
 * BoxActions. Callers can set category parameters and screen context by chaining withParams and
 * withScreenContext. These reach the handlers after construction because the text handler reads
 * the parameters through a lambda and the slider handlers share one context holder. The slider
 * handlers are chained: the box handler wraps the product handler, and the ads and tabs sliders
 * take actions built from those at construction.
 */
package com.velvaren.syvazo.cms.viewmodel

import com.velvaren.syvazo.cms.BoxActions
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.viewmodel.button.ButtonBoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.grid.GridBoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.product.SingleProductActionsHandler
import com.velvaren.syvazo.cms.viewmodel.promo.PromoBoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.rotator.BannerActionsHandler
import com.velvaren.syvazo.cms.viewmodel.shortcuts.ShortcutsBoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.slider.AdsSliderBoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.slider.SliderBoxActionsHandler
import com.velvaren.syvazo.cms.viewmodel.slider.SliderProductActionsHandler
import com.velvaren.syvazo.cms.viewmodel.slider.TabsSliderActionsHandler
import com.velvaren.syvazo.cms.viewmodel.text.TextBoxActionsHandler
import com.velvaren.syvazo.common.navigation.event.NavigationEvent
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.domain.analytics.ListSource
import com.velvaren.syvazo.domain.box.PageName
import com.velvaren.syvazo.domain.box.analytics.BoxListingSource
import com.velvaren.syvazo.domain.box.analytics.BoxScreenContext

/**
 * isFromListing only reaches the text box handler and pageProductId only the slider product
 * handler; both keep their defaults when omitted.
 */
@Suppress("LongParameterList")
class BoxActionsHandler(
    analytics: BoxAnalytics,
    boxSource: BoxListingSource,
    disposer: AutoDisposer,
    isFromListing: Boolean = false,
    listSource: ListSource,
    onEvent: (NavigationEvent) -> Unit,
    pageProductId: String? = null,
    tabsCoordinator: TabsSliderCoordinator,
    toggleBoxProductInCart: ToggleBoxProductInCart
) {
    /**
     * Starts empty and is replaced by withParams; the text box handler reads it on demand.
     */
    private var categoryParams: CategoryParams = CategoryParams.empty

    /**
     * One instance shared by the slider product, slider box and ads slider handlers, so a context
     * set by withScreenContext is seen by all three.
     */
    private val screenContextHolder = BoxScreenContextHolder()

    private val bannerHandler = BannerActionsHandler(
        analytics = analytics.banner,
        onEvent = onEvent
    )

    private val buttonHandler = ButtonBoxActionsHandler(
        onEvent = onEvent
    )

    private val gridHandler = GridBoxActionsHandler(
        analytics = analytics.grid,
        onEvent = onEvent,
        boxListingSource = boxSource
    )

    private val singleProductHandler = SingleProductActionsHandler(
        analytics = analytics.singleProduct,
        onEvent = onEvent
    )

    private val promoHandler = PromoBoxActionsHandler(
        analytics = analytics.promo,
        onEvent = onEvent
    )

    val sliderProductHandler = SliderProductActionsHandler(
        analytics = analytics.slider,
        autoDisposer = disposer,
        boxSource = boxSource,
        listSource = listSource,
        onEvent = onEvent,
        pageProductId = pageProductId,
        screenContextHolder = screenContextHolder,
        toggleBoxProductInCart = toggleBoxProductInCart
    )

    val sliderBoxHandler = SliderBoxActionsHandler(
        analytics = analytics.slider,
        productActionsHandler = sliderProductHandler,
        onEvent = onEvent,
        boxSource = boxSource,
        listSource = listSource,
        screenContextHolder = screenContextHolder
    )

    /**
     * Takes the product handler's actions once, here, so sliderProductHandler must stay declared
     * above; Kotlin runs property initializers in order.
     */
    val adsSliderBoxHandler = AdsSliderBoxActionsHandler(
        analytics = analytics.adsSlider,
        actions = sliderProductHandler.createActions(),
        onEvent = onEvent,
        screenHolder = screenContextHolder
    )

    /**
     * Likewise needs sliderBoxHandler initialized first, as it takes that handler's actions at
     * construction.
     */
    private val tabsSliderHandler = TabsSliderActionsHandler(
        analytics = analytics.slider,
        listSource = listSource,
        onEvent = onEvent,
        slider = sliderBoxHandler.createActions(),
        tabsCoordinator = tabsCoordinator
    )

    private val shortcutsHandler = ShortcutsBoxActionsHandler(
        analytics = analytics.shortcuts,
        onEvent = onEvent,
        source = boxSource
    )

    /**
     * A lambda rather than the value, so params set by withParams after construction still reach
     * the text box actions.
     */
    private val textBoxHandler = TextBoxActionsHandler(
        analytics = analytics.text,
        categoryParams = { categoryParams },
        isFromListing = isFromListing,
        onEvent = onEvent
    )

    fun withParams(params: CategoryParams): BoxActionsHandler {
        categoryParams = params
        return this
    }

    /**
     * Replaces the whole context, so an argument left out becomes null rather than keeping its
     * earlier value.
     */
    fun withScreenContext(
        screenName: String? = null,
        pageName: PageName? = null
    ): BoxActionsHandler {
        screenContextHolder.context = BoxScreenContext(
            screenName = screenName,
            pageName = pageName
        )
        return this
    }

    /**
     * Only the tabs slider handler is disposed; the other handlers are left as they are.
     */
    fun resetTabs() {
        tabsSliderHandler.dispose()
    }

    /**
     * Calls each handler's action factory on every call, while the handlers built earlier in the
     * constructor keep the actions they were given then.
     */
    fun buildActions(): BoxActions {
        return BoxActions(
            adsSliderBoxActions = adsSliderBoxHandler.actions(),
            bannerActions = bannerHandler.createActions(),
            buttonBoxActions = buttonHandler.createActions(),
            gridActions = gridHandler.createActions(),
            productActions = singleProductHandler.createActions(),
            promoBoxActions = promoHandler.createActions(),
            shortcutsActions = shortcutsHandler.actions(),
            sliderBoxActions = sliderBoxHandler.createActions(),
            tabsSliderBoxActions = tabsSliderHandler.createActions(),
            textBoxActions = textBoxHandler.createActions()
        )
    }
}
