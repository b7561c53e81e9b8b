/*
 * Bridges the Room recent-items DAO to Rx domain calls, turning product ids into rows on save and
 * rows back into a RecentItems list on load.
 */
package com.velvaren.syvazo.storage.recent

import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.recent.RecentItems
import io.reactivex.Completable
import io.reactivex.Single

internal class RecentDaoImpl(private val dao: RoomRecentDao) : RecentDao {
    override fun save(items: RecentItems): Completable {
        // Rows are built without a tableEntryId, so Room generates one and a repeated product id
        // is added as a new row.
        val dbItems = items.items.map { DBRecentItem(it.value) }
        return Completable.fromAction { dao.insertAll(dbItems) }
    }


    override fun getRecentItems(): Single<RecentItems> =
        dao.loadAll().map { items -> RecentItems(items.map { ProductId(it.productId) }) }

    override fun clear(): Completable = Completable.fromAction(dao::clear)
}
