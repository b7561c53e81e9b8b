/*
 * Wires the storage layer into Koin. One DatabaseProvider singleton is built with Room from the
 * Context that the Koin scope holds. Every DAO, review reader and writer, featured-card reader and
 * writer, and the search source is then registered as its own singleton taken from that provider.
 * Each registration lambda passes its Scope and ParametersHolder to a create function. That
 * function resolves its one dependency with scope.get() and hands it to a matching provide
 * function; the parameters are never read. All of these definitions resolve the same
 * DatabaseProvider single, so they share one database instance, which is created the first time
 * any of them is requested.
 */
package com.velvaren.syvazo.storage

import android.content.Context
import androidx.room.Room
import com.velvaren.syvazo.storage.empikanalytics.HadoopEventsDao
import com.velvaren.syvazo.storage.gdpr.dao.GdprPrivacySettingsDao
import com.velvaren.syvazo.storage.infobanner.InfoBannerDao
import com.velvaren.syvazo.storage.infopopup.InfoPopUpStateDao
import com.velvaren.syvazo.storage.migration.migrations
import com.velvaren.syvazo.storage.recent.RecentDao
import com.velvaren.syvazo.storage.reviews.ReadReviews
import com.velvaren.syvazo.storage.reviews.WriteReviews
import com.velvaren.syvazo.storage.search.SearchDataSource
import com.velvaren.syvazo.storage.shoppinglist.UserShoppingListDao
import com.velvaren.syvazo.storage.store.cart.StoreCartDao
import com.velvaren.syvazo.storage.store.location.StoreLocationDao
import com.velvaren.syvazo.storage.subscription.ReadFeaturedCards
import com.velvaren.syvazo.storage.subscription.WriteFeaturedCards
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * registerDefinitions is given this module as the receiver, so loading koinModule registers every
 * definition below.
 */
val koinModule: Module = module { registerDefinitions(this) }

fun registerDefinitions(module: Module) {
    // Koin resolves definitions by type only when they are requested, so this can sit anywhere in
    // the list. It only needs to be in the same loaded set of modules as the singletons that
    // depend on it.
    module.single<DatabaseProvider> { createDatabaseProvider(this, it) }
    module.single<SearchDataSource> { createSearchDataSource(this, it) }
    module.single<StoreCartDao> { createStoreCartDao(this, it) }
    module.single<StoreLocationDao> { createStoreLocationDao(this, it) }
    module.single<RecentDao> { createRecentDao(this, it) }
    module.single<UserShoppingListDao> { createUserShoppingListDao(this, it) }
    module.single<InfoBannerDao> { createInfoBannerDao(this, it) }
    module.single<HadoopEventsDao> { createHadoopEventsDao(this, it) }
    module.single<InfoPopUpStateDao> { createInfoPopUpStateDao(this, it) }
    module.single<GdprPrivacySettingsDao> { createGdprPrivacySettingsDao(this, it) }

    // Reviews
    module.single<ReadReviews> { createReadReviews(this, it) }
    module.single<WriteReviews> { createWriteReviews(this, it) }

    // Subscription - Featured Cards
    module.single<ReadFeaturedCards> { createReadFeaturedCards(this, it) }
    // Adding a storage type takes four pieces: a DatabaseProvider property, a provide function, a
    // create function and a single line here. Without the single line, injecting that type fails
    // when it is resolved.
    module.single<WriteFeaturedCards> { createWriteFeaturedCards(this, it) }
}

/**
 * scope.get() infers Context from buildDatabase's parameter type. The ParametersHolder only
 * matches the definition lambda's shape, so any parameters passed at injection have no effect.
 */
fun createDatabaseProvider(scope: Scope, params: ParametersHolder): DatabaseProvider =
    buildDatabase(scope.get())

fun createSearchDataSource(scope: Scope, params: ParametersHolder): SearchDataSource =
    provideSearchDataSource(scope.get())

fun createReadReviews(scope: Scope, params: ParametersHolder): ReadReviews {
    return provideReadReviews(scope.get())
}

fun createWriteReviews(scope: Scope, params: ParametersHolder): WriteReviews {
    return provideWriteReviews(scope.get())
}

fun createReadFeaturedCards(scope: Scope, params: ParametersHolder): ReadFeaturedCards {
    return provideReadFeaturedCards(scope.get())
}

fun createWriteFeaturedCards(scope: Scope, params: ParametersHolder): WriteFeaturedCards {
    return provideWriteFeaturedCards(scope.get())
}

fun createStoreCartDao(scope: Scope, params: ParametersHolder): StoreCartDao =
    provideStoreCartDao(scope.get())

fun createStoreLocationDao(scope: Scope, params: ParametersHolder): StoreLocationDao =
    provideStoreLocationDao(scope.get())

fun createRecentDao(scope: Scope, params: ParametersHolder): RecentDao =
    provideRecentDao(scope.get())

fun createUserShoppingListDao(scope: Scope, params: ParametersHolder): UserShoppingListDao =
    provideUserShoppingListDao(scope.get())

fun createInfoBannerDao(scope: Scope, params: ParametersHolder): InfoBannerDao =
    provideInfoBannerDao(scope.get())

fun createHadoopEventsDao(scope: Scope, params: ParametersHolder): HadoopEventsDao =
    provideHadoopEventsDao(scope.get())

fun createInfoPopUpStateDao(scope: Scope, params: ParametersHolder): InfoPopUpStateDao =
    provideInfoPopUpStateDao(scope.get())

fun createGdprPrivacySettingsDao(scope: Scope, params: ParametersHolder): GdprPrivacySettingsDao =
    provideGdprPrivacySettingsDao(scope.get())

/**
 * The file name "velvarenDb" identifies the on-disk database, so renaming it opens a new empty
 * database and leaves existing user data behind. The Context comes from the Koin scope, so
 * resolving this without a Context definition fails at first use.
 */
fun buildDatabase(context: Context): DatabaseProvider = Room.databaseBuilder(
    context,
    AppDatabase::class.java,
    "velvarenDb"
)
    .c()
    .addMigrations(*migrations)
    .build()

/**
 * Each provide function only reads a property of the provider, which is already built. Koin keeps
 * the first value it returns as the singleton, so later reads of the property do not reach this
 * function.
 */
fun provideSearchDataSource(database: DatabaseProvider): SearchDataSource = database.searchDataSource

/**
 * Reading and writing reviews are separate types, so a consumer that injects one does not get the
 * other, although both come from the same database.
 */
fun provideReadReviews(database: DatabaseProvider): ReadReviews = database.readReviews

fun provideWriteReviews(database: DatabaseProvider): WriteReviews = database.writeReviews

fun provideReadFeaturedCards(database: DatabaseProvider): ReadFeaturedCards = database.readFeaturedCards

fun provideWriteFeaturedCards(database: DatabaseProvider): WriteFeaturedCards = database.writeFeaturedCards

fun provideStoreCartDao(database: DatabaseProvider): StoreCartDao = database.storeCartDao

fun provideStoreLocationDao(database: DatabaseProvider): StoreLocationDao = database.storeLocationDao

fun provideRecentDao(database: DatabaseProvider): RecentDao = database.recentDao

fun provideUserShoppingListDao(database: DatabaseProvider): UserShoppingListDao =
    database.userShoppingListDao

fun provideInfoBannerDao(database: DatabaseProvider): InfoBannerDao =
    database.infoBannerDao

fun provideHadoopEventsDao(database: DatabaseProvider): HadoopEventsDao =
    database.hadoopEventsDao

fun provideInfoPopUpStateDao(database: DatabaseProvider): InfoPopUpStateDao =
    database.infoPopUpStateDao

/**
 * Like the other provide functions, this runs only after Koin has resolved DatabaseProvider. An
 * exception thrown in buildDatabase therefore reaches whichever of these types is requested first.
 */
fun provideGdprPrivacySettingsDao(database: DatabaseProvider): GdprPrivacySettingsDao =
    database.gdprPrivacySettingsDao
