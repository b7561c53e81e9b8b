package com.velvaren.syvazo.storage.reviews

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.product.support.domain.ProductReview
import java.math.BigDecimal

@Entity
internal class ProductReviewsEntity(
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

    constructor(model: ProductReview) : this(
        id = model.d().a(),
        authorName = model.b().a(),
        review = model.e(),
        score = model.f().b(),
        submitDate = model.g(),
        usefulCount = model.h(),
        uselessCount = model.i(),
        isUsefulGranted = model.l(),
        isUselessGranted = model.m(),
        approved = model.a(),
        verified = model.j(),
        commercial = model.c()
    )
}
