package com.velvaren.syvazo.parcelabledomain.search

import com.velvaren.syvazo.domain.productsearch.LimitedSearchUnavailable
import kotlinx.parcelize.Parcelize

@Parcelize
object PCLLimitedSearchUnavailable : PCLLimitedSearchAvailability() {

    override fun toDomain() = LimitedSearchUnavailable
}
