package com.velvaren.syvazo.storage.recent

import com.velvaren.syvazo.domain.recent.RecentItems
import io.reactivex.Completable
import io.reactivex.Single

/** The products the user viewed last, kept in the app database. */
interface RecentDao {
    fun save(items: RecentItems): Completable
    fun getRecentItems(): Single<RecentItems>
    fun clear(): Completable
}
