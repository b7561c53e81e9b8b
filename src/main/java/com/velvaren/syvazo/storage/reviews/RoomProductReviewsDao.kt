/*
 * Room access to stored reviews and their per-product remote keys; save runs as one transaction
 * that may wipe reviews, replaces the key, then inserts the new page.
 */
package com.velvaren.syvazo.storage.reviews

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.velvaren.syvazo.storage.reviews.key.ProductReviewsRemoteKeyEntity
import io.reactivex.Completable

@Dao
interface RoomProductReviewsDao {

    /**
     * Plain insert uses Room's default ABORT strategy, so a review id already stored makes the
     * insert throw and, inside save, fails the whole transaction.
     */
    @Insert
    suspend fun insertAll(entities: List<ProductReviewsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKey(entity: ProductReviewsRemoteKeyEntity)

    @Query("SELECT * from ProductReviewsRemoteKeyEntity WHERE productId = :productId")
    suspend fun getRemoteKey(productId: String): ProductReviewsRemoteKeyEntity?

    @Query("DELETE from ProductReviewsEntity")
    suspend fun deleteAll()

    @Query("SELECT * from ProductReviewsEntity")
    fun getPagingSource(): PagingSource<Int, ProductReviewsEntity>

    /**
     * Sets one flag and clears the other, so after either update exactly one of the two is set;
     * the counts are left unchanged.
     */
    @Query("UPDATE ProductReviewsEntity SET isUsefulGranted = 1, isUselessGranted = 0 WHERE id = :reviewId")
    fun markUseful(reviewId: String): Completable

    @Query("UPDATE ProductReviewsEntity SET isUsefulGranted = 0, isUselessGranted = 1 WHERE id = :reviewId")
    fun markUseless(reviewId: String): Completable

    @Transaction
    suspend fun save(data: SaveReviewsData) {
        // This removes the reviews of every product, because deleteAll has no filter, while stored
        // remote keys stay; the product's own key is replaced by its new one.
        if (data.shouldRefresh) {
            deleteAll()
        }
        insertRemoteKey(ProductReviewsRemoteKeyEntity.fromSaveReviewsData(data))
        insertAll(data.reviews.map(::ProductReviewsEntity))
    }
}
