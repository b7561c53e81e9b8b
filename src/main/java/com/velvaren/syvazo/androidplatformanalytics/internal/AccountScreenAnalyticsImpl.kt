/*
 * Turns account-screen callbacks into analytics. Every callback except onSavingsShown builds an
 * event from its domain input and hands it to EventLogger.log inside a lambda, while
 * onSavingsShown writes user properties instead. The companion holds the mapping helpers, the
 * fixed list ids and the colour formatting used as promotion id. Four callbacks return early on
 * empty input, so in those cases no event is logged. The class holds no mutable state.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.availablefunds.AccountViewAvailableFundsEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.favourites.AccountFavouritesListEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.favourites.AccountFavouritesListItem
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.item.AccountViewItemListEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.item.AccountViewItemListItem
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.order.AccountOrderItem
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.order.AccountViewOrdersEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion.PromotionCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion.SelectPromotionEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion.ViewPromotionEvent
import com.velvaren.syvazo.androidplatformanalytics.internal.product.event.SelectItem
import com.velvaren.syvazo.androidplatformanalytics.internal.product.mapper.toProductCommonData
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.common.markup.toPlainText as markupToText
import com.velvaren.syvazo.domain.account.favourites.FavouritesPreview
import com.velvaren.syvazo.domain.account.orders.OrderDetailsInfo
import com.velvaren.syvazo.domain.account.savings.AccountSavings
import com.velvaren.syvazo.domain.account.savings.AccountSavingsItemType
import com.velvaren.syvazo.domain.banner.messagebanner.MessageBanner
import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.box.SliderContent
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.review.AccountPendingReviews
import com.velvaren.syvazo.event.AECouponMore
import com.velvaren.syvazo.event.AEListSource
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.platformanalytics.AccountScreenAnalytics
import org.koin.core.annotation.Singleton
import org.threeten.bp.format.DateTimeFormatter

/**
 * Koin provides one shared instance under the AccountScreenAnalytics interface, so every screen
 * reports through the same logger and user-properties object.
 */
@Singleton(binds = [AccountScreenAnalytics::class])
class AccountScreenAnalyticsImpl(
    private val eventLogger: EventLogger,
    private val userProperties: UserPropertiesAnalytics,
) : AccountScreenAnalytics {

    /**
     * Logs the coupon-more event with ACCOUNT as its list source each time the view appears.
     * Repeated appearances log repeated events.
     */
    override fun onViewAppeared() {
        eventLogger.log { couponMoreEvent() }
    }

    override fun onMessageBannerClicked(
        messageBanner: MessageBanner,
    ) {
        // This is null when the banner has no ribbon or the ribbon has no text, and the event then
        // carries a null promotion name.
        val promotionName = messageBanner.ribbon?.text?.markupToText()
        // The banner colours, not a banner id, serve as the promotion id. For example, a banner
        // with neither colour gives an empty string.
        val promotionProperty = formatBannerColors(messageBanner = messageBanner)
        val promotionCommonData = PromotionCommonData(
            promotionId = promotionProperty,
            creativeName = MESSAGE_BANNER,
            promotionName = promotionName,
        )
        val selectPromotionEvent = SelectPromotionEvent(
            data = promotionCommonData
        )
        // onMessageBannerShown builds the same PromotionCommonData; only the event type differs,
        // select here and view there.
        eventLogger.log { selectPromotionEvent(selectPromotionEvent) }
    }

    override fun onFavouritesShown(
        favouritesPreview: FavouritesPreview
    ) {
        // Only an empty favourites list is skipped. If every wishlist has no item previews, an
        // event with an empty item list is still logged.
        if (favouritesPreview.favourites.isEmpty()) return
        val favouritesListItems = mutableListOf<AccountFavouritesListItem>()
        // Items from all wishlists are flattened into one list. For example, a wishlist with id
        // value 7 and name Gifts holding two products yields two items, both with list id
        // "wishlist_id_7" and list name "wishlist_Gifts".
        favouritesPreview.favourites.forEach { favourite ->
            val favouritesEventItems = favourite.itemPreviews.map { product ->
                return@map AccountFavouritesListItem(
                    itemListId = "wishlist_id_" + favourite.id.value,
                    itemListName = "wishlist_" + favourite.name,
                    itemId = product.id.value,
                )
            }
            favouritesListItems.addAll(favouritesEventItems)
        }
        eventLogger.log { favouritesListEvent(favouritesListItems) }
    }

    /**
     * No event is logged here; the savings only update user properties.
     */
    override fun onSavingsShown(
        savings: AccountSavings
    ) {
        // The total is always set. Each of the three breakdowns below is null when the savings
        // have no item of that type.
        val totalSavings = savings.totalSavings.amount.toPlainString()
        userProperties.setSavings(
            totalSavings = totalSavings,
            discountSavings = savingsAmountByType(
                savings = savings,
                type = AccountSavingsItemType.APP_SAVINGS,
            ),
            premiumSavings = savingsAmountByType(
                savings = savings,
                type = AccountSavingsItemType.PREMIUM_SAVINGS,
            ),
            lostPremiumSavings = savingsAmountByType(
                savings = savings,
                type = AccountSavingsItemType.LOST_PREMIUM_BENEFITS,
            ),
        )
    }

    override fun onSliderClicked(
        sliderContent: SliderContent
    ) {
        // An empty slider logs nothing. Otherwise each product becomes an item with its id and
        // title under the fixed list "recent_items".
        if (sliderContent.products.isEmpty()) return
        val accountViewItemListItems = sliderContent.products.map { product ->
            return@map AccountViewItemListItem(
                itemId = product.id.value,
                itemName = product.title.value,
            )
        }
        val accountViewItemListEvent = AccountViewItemListEvent(
            items = accountViewItemListItems,
            itemListId = "recent_items",
            itemListName = "recent_items",
        )
        eventLogger.log { recentItemsEvent(accountViewItemListEvent) }
    }

    override fun onOrderDetailsClicked(
        orderDetailsInfo: OrderDetailsInfo
    ) {
        // Orders are mapped to items only inside the lambda, through viewOrdersEvent, and only
        // when at least one preview exists.
        if (orderDetailsInfo.orderPreviews.isEmpty()) return
        eventLogger.log { viewOrdersEvent(orderDetailsInfo) }
    }

    override fun onMessageBannerShown(
        messageBanner: MessageBanner
    ) {
        val promotionName = messageBanner.ribbon?.text?.markupToText()
        val promotionProperty = formatBannerColors(messageBanner = messageBanner)
        val promotionCommonData = PromotionCommonData(
            promotionId = promotionProperty,
            creativeName = MESSAGE_BANNER,
            promotionName = promotionName,
        )
        val selectPromotionEvent = ViewPromotionEvent(
            data = promotionCommonData
        )
        eventLogger.log { viewPromotionEvent(selectPromotionEvent) }
    }

    override fun onBoxProductClicked(
        boxProduct: BoxProduct,
        position: Int,
    ) {
        // A single clicked product is sent, with the screen position as its index, under the same
        // "recent_items" list the slider uses. There is no empty check, because exactly one item
        // is always present.
        val selectItemEvent = SelectItem(
            listId = "recent_items",
            listName = "recent_items",
            items = listOf(
                boxProduct.toProductCommonData(
                    index = position,
                    itemListId = "recent_items",
                    itemListName = "recent_items",
                )
            ),
        )
        eventLogger.log { selectItemEvent(selectItemEvent) }
    }

    override fun onPendingReviewsShown(
        pendingReviews: AccountPendingReviews,
    ) {
        // Both the wrapper and its product list may be null. Null and empty both return early, and
        // each item carries only the product id.
        val products = pendingReviews.products?.products
        if (products.isNullOrEmpty()) return
        val items = products.map {
            AccountViewItemListItem(
                itemId = it.id.value,
            )
        }
        val accountViewItemListEvent = AccountViewItemListEvent(
            items = items,
            itemListId = "pending_product_reviews",
            itemListName = "pending_product_reviews",
        )
        eventLogger.log { pendingProductReviewsEvent(accountViewItemListEvent) }
    }

    override fun onViewAvailableFunds(
        amount: Double,
        expiringAmount: Double?,
        expiringDate: LocalDateTime?,
    ) {
        // The raw values pass through unchanged, except the date, which availableFundsEvent
        // formats inside the lambda.
        eventLogger.log { availableFundsEvent(amount, expiringAmount, expiringDate) }
    }

    private companion object {
        private const val MESSAGE_BANNER = "message_banner"


        private fun couponMoreEvent(): AnalyticsEvent {
            return AECouponMore(listSource = AEListSource.ACCOUNT)
        }

        /**
         * Returns the amount of the first item whose type matches, as plain text. If no item
         * matches, or the matching item has no value or amount, it returns null. Later items of
         * the same type are ignored.
         */
        fun savingsAmountByType(
            savings: AccountSavings,
            type: AccountSavingsItemType,
        ): String? {
            val firstSavingByType = savings.items.firstOrNull { item -> type == item.type }
            val savingsAmount = firstSavingByType
                ?.value
                ?.amount

            return savingsAmount?.toPlainString()
        }

        /**
         * This helper and the other pass-through helpers return their argument unchanged, typed as
         * AnalyticsEvent so that the log lambda yields the common supertype.
         */
        private fun selectPromotionEvent(event: SelectPromotionEvent): AnalyticsEvent {
            return event
        }

        private fun selectItemEvent(event: SelectItem): AnalyticsEvent {
            return event
        }

        private fun availableFundsEvent(
            amount: Double,
            expiringAmount: Double?,
            expiringDate: LocalDateTime?,
        ): AnalyticsEvent {
            // Only the date part is kept, in ISO_LOCAL_DATE form with no time. A null date stays
            // null in the event.
            val expiringDate = expiringDate
                ?.format(DateTimeFormatter.ISO_LOCAL_DATE)
            return AccountViewAvailableFundsEvent(
                amount = amount,
                expiringAmount = expiringAmount,
                expiringDate = expiringDate,
            )
        }

        private fun viewPromotionEvent(event: ViewPromotionEvent): AnalyticsEvent {
            return event
        }

        private fun favouritesListEvent(
            items: List<AccountFavouritesListItem>
        ): AnalyticsEvent {
            return AccountFavouritesListEvent(items)
        }

        private fun viewOrdersEvent(event: OrderDetailsInfo): AnalyticsEvent {
            // Every order becomes one item under the fixed list "orders". The order id is the item
            // id, and the status markup, converted to plain text, is the item name.
            val items = event.orderPreviews.map {
                AccountOrderItem(
                    itemId = it.actionsData.orderId.value,
                    itemListName = "orders",
                    itemListId = "orders",
                    itemName = it.status.markupToText(),
                )
            }
            return AccountViewOrdersEvent(
                items = items,
            )
        }

        private fun recentItemsEvent(
            event: AccountViewItemListEvent
        ): AnalyticsEvent {
            return event
        }

        private fun pendingProductReviewsEvent(
            event: AccountViewItemListEvent
        ): AnalyticsEvent {
            return event
        }

        /**
         * The banner background comes first and the ribbon background second. A null colour is
         * dropped, and the rest are joined with commas. For example, two colours give "a,b", one
         * colour gives just its text, and none gives an empty string.
         */
        private fun formatBannerColors(
            messageBanner: MessageBanner,
        ): String {
            val backgroundColor = messageBanner.backgroundColor
            val textColor = messageBanner.ribbon?.backgroundColor
            return listOfNotNull(backgroundColor, textColor)
                .joinToString(separator = ",", transform = ::colorEntityToText)
        }

        private fun colorEntityToText(colorEntity: ColorEntity): String {
            return buildString {
                val hexColor = colorEntity.hexColor
                val hexColorString = hexColor?.light
                // A colour with a light hex value becomes a space followed by that value.
                // Otherwise the text is the name's name, so a colour with no hex, or with no light
                // value, is reported by name.
                if (hexColorString != null) {
                    append(" ")
                    append(hexColorString)
                } else {
                    append(colorEntity.name.name)
                }
            }
        }
    }
}
