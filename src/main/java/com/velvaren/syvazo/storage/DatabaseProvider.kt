/*
 * Groups every local storage accessor behind one interface, so callers reach each store through
 * one provider object.
 */
package com.velvaren.syvazo.storage

import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import com.velvaren.syvazo.storage.gdpr.dao.GdprPrivacySettingsDao
import com.velvaren.syvazo.storage.infobanner.InfoBannerDao
import com.velvaren.syvazo.storage.infopopup.InfoPopUpStateDao
import com.velvaren.syvazo.storage.recent.RecentDao
import com.velvaren.syvazo.storage.reviews.ReadReviews
import com.velvaren.syvazo.storage.reviews.WriteReviews
import com.velvaren.syvazo.storage.search.SearchDataSource
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storage.store.location.StoreLocationDao
import com.velvaren.syvazo.storage.subscription.ReadFeaturedCards
import com.velvaren.syvazo.storage.subscription.WriteFeaturedCards

/**
 * Each member is read-only, and the interface does not say how instances are created or shared.
 */
interface DatabaseProvider {
    /**
     * Featured cards and reviews each have separate read and write accessors, while the other
     * stores are reached through a single object.
     */
    val readFeaturedCards: ReadFeaturedCards
    val writeFeaturedCards: WriteFeaturedCards
    val searchDataSource: SearchDataSource
    val infoBannerDao: InfoBannerDao
    val gdprPrivacySettingsDao: GdprPrivacySettingsDao
    val recentDao: RecentDao
    val storeLocationDao: StoreLocationDao
    val infoPopUpStateDao: InfoPopUpStateDao
    val userShoppingListDao: UserShoppingListDao
    val storeCartDao: StoreCartDao
    val readReviews: ReadReviews
    val writeReviews: WriteReviews
    /**
     * Storage for analytics events, alongside the app data accessors above.
     */
    val hadoopEventsDao: HadoopEventsDao
}
