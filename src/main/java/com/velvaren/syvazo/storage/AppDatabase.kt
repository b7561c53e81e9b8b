/*
 * Room database that exposes the app's local storage through the DatabaseProvider interface. Each
 * storage area pairs an abstract function with an overriding property. Room's generated code
 * implements the function, which returns the raw DAO, and the property wraps that DAO in an
 * adapter type. The properties use custom getters, so each read builds a new adapter around the
 * DAO returned at that moment. Callers that depend on DatabaseProvider see only the adapters,
 * never the Room DAO types.
 */
package com.velvaren.syvazo.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDaoImpl
import com.velvaren.syvazo.storage.empikanalytics.RoomHadoopEventsDao
import com.velvaren.syvazo.storage.gdpr.dao.VelvarenGdprPrivacySettingsDao
import com.velvaren.syvazo.storage.gdpr.dao.GdprPrivacySettingsDao
import com.velvaren.syvazo.storage.gdpr.dao.RoomGdprPrivacySettingsDao
import com.velvaren.syvazo.storage.infobanner.InfoBannerDao
import com.velvaren.syvazo.storage.infobanner.InfoBannerDaoImpl
import com.velvaren.syvazo.storage.infobanner.RoomInfoBannerDao
import com.velvaren.syvazo.storage.infopopup.InfoPopUpStateDao
import com.velvaren.syvazo.storage.infopopup.InfoPopUpStateDaoImpl
import com.velvaren.syvazo.storage.infopopup.RoomInfoPopUpStateDao
import com.velvaren.syvazo.storage.recent.RecentDao
import com.velvaren.syvazo.storage.recent.RecentDaoImpl
import com.velvaren.syvazo.storage.recent.RoomRecentDao
import com.velvaren.syvazo.storage.reviews.ProductReviewsDao
import com.velvaren.syvazo.storage.reviews.ReadReviews
import com.velvaren.syvazo.storage.reviews.RoomProductReviewsDao
import com.velvaren.syvazo.storage.reviews.WriteReviews
import com.velvaren.syvazo.storage.search.DBSearchDataSource
import com.velvaren.syvazo.storage.search.SearchDao
import com.velvaren.syvazo.storage.search.SearchDataSource
import com.velvaren.syvazo.storage.shoppinglist.RoomUserShoppingListDao
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDaoImpl
import com.velvaren.syvazo.storage.store.cart.RoomStoreCartDao
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storage.store.cart.StoreCartDaoImpl
import com.velvaren.syvazo.storage.store.location.RoomStoreLocationDao
import com.velvaren.syvazo.storage.store.location.StoreLocationDao
import com.velvaren.syvazo.storage.store.location.StoreLocationDaoImpl
import com.velvaren.syvazo.storage.subscription.FeaturedCardInfoDao
import com.velvaren.syvazo.storage.subscription.ReadFeaturedCards
import com.velvaren.syvazo.storage.subscription.RoomFeaturedCardInfoDao
import com.velvaren.syvazo.storage.subscription.WriteFeaturedCards

/**
 * Room checks the stored schema against this version when it opens the database. Changing the
 * schema without raising this number, and without a migration for it, fails on devices that
 * already have the database.
 */
@Database(entities = [], version = 1)
@TypeConverters
abstract class AppDatabase : RoomDatabase(), DatabaseProvider {

    /**
     * Raw Room DAO for reviews; both review properties below wrap it.
     */
    abstract fun productReviewsDao(): RoomProductReviewsDao
    /**
     * Reads and writes go through the same ProductReviewsDao class, seen through two interfaces,
     * and each getter call creates a separate instance.
     */
    override val writeReviews: WriteReviews get() = ProductReviewsDao(productReviewsDao())
    override val readReviews: ReadReviews get() = ProductReviewsDao(productReviewsDao())

    abstract fun featuredCardInfoDao(): RoomFeaturedCardInfoDao
    /**
     * As with reviews, one FeaturedCardInfoDao class backs both the write view and the read view.
     */
    override val writeFeaturedCards: WriteFeaturedCards get() =
        FeaturedCardInfoDao(featuredCardInfoDao())

    override val readFeaturedCards: ReadFeaturedCards get() =
        FeaturedCardInfoDao(featuredCardInfoDao())

    abstract fun hadoopEventsDao(): RoomHadoopEventsDao
    /**
     * Inside the getter, hadoopEventsDao() with parentheses resolves to the abstract function, not
     * this property, so sharing the name does not recurse. The other same-named pairs below rely
     * on the same rule.
     */
    override val hadoopEventsDao: HadoopEventsDao get() = HadoopEventsDaoImpl(hadoopEventsDao())

    abstract fun storeCartDao(): RoomStoreCartDao
    /**
     * The named argument binds to the constructor's parameter name, so renaming that parameter
     * breaks this line.
     */
    override val storeCartDao: StoreCartDao get() = StoreCartDaoImpl(roomDao = storeCartDao())

    abstract fun gdprPrivacySettingsDao(): RoomGdprPrivacySettingsDao
    override val gdprPrivacySettingsDao: GdprPrivacySettingsDao get() =
        VelvarenGdprPrivacySettingsDao(dao = gdprPrivacySettingsDao())

    abstract fun infoBannerDao(): RoomInfoBannerDao
    override val infoBannerDao: InfoBannerDao get() = InfoBannerDaoImpl(infoBannerDao = infoBannerDao())

    abstract fun infoPopUpStateDao(): RoomInfoPopUpStateDao
    override val infoPopUpStateDao: InfoPopUpStateDao get() =
        InfoPopUpStateDaoImpl(roomInfoPopUpStateDao = infoPopUpStateDao())

    abstract fun userShoppingListDao(): RoomUserShoppingListDao
    override val userShoppingListDao: UserShoppingListDao get() =
        UserShoppingListDaoImpl(roomUserShoppingListDao = userShoppingListDao())

    abstract fun recentDao(): RoomRecentDao
    override val recentDao: RecentDao get() =
        RecentDaoImpl(dao = recentDao())

    abstract fun searchDao(): SearchDao
    /**
     * Here the raw DAO type has no Room prefix, and the wrapper is a search data source rather
     * than a DAO adapter.
     */
    override val searchDataSource: SearchDataSource get() = DBSearchDataSource(searchDao = searchDao())

    abstract fun storeLocationDao(): RoomStoreLocationDao
    /**
     * A new storage area follows the same two steps: add an abstract Room DAO function here and a
     * DatabaseProvider property whose getter wraps it.
     */
    override val storeLocationDao: StoreLocationDao get() =
        StoreLocationDaoImpl(roomStoreLocationDao = storeLocationDao())
}
