/*
 * Room row for one product review, flattening a ProductReview's wrapped id, author and score into
 * plain columns. Rows carry no product id, so the table cannot be filtered or cleared per product.
 */
package com.velvaren.syvazo.storage.reviews

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.product.support.domain.ProductReview
import java.math.BigDecimal

@Entity
class ProductReviewsEntity(
    @PrimaryKey
    val id: String,
    val authorName: String,
    val review: String,
    val score: BigDecimal,
    val submitDate: LocalDate,
    val usefulCount: Int,
    val uselessCount: Int,
    val isUsefulGranted: Boolean,
    val isUselessGranted: Boolean,
    val approved: Boolean,
    val verified: String?,
    val commercial: String?
) {

    /**
     * Copies the model field by field; isMarkedAsUseful and isMarkedAsUseless land in the granted
     * columns that markUseful and markUseless later flip.
     */
    constructor(model: ProductReview) : this(
        id = model.id.value,
        authorName = model.author.name,
        review = model.text,
        score = model.score.value,
        submitDate = model.date,
        usefulCount = model.usefulCount,
        uselessCount = model.uselessCount,
        isUsefulGranted = model.isMarkedAsUseful,
        isUselessGranted = model.isMarkedAsUseless,
        approved = model.approved,
        verified = model.verified,
        commercial = model.commercial
    )
}
