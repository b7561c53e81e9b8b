/*
 * Produces a PromotionDetailsSource each time Paging asks for one, and every source shares one
 * repository and one load factory. Criteria and item actions live in mutable fields that
 * withParams sets before returning the same instance, so withParams must run before invoke.
 * Reading an unset field throws IllegalStateException.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.model.paging

import androidx.paging.PagingSourceFactory
import com.velvaren.syvazo.subscriptiondetails.promodetails.model.PromotionDetailsRepository
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.PromotionDetailsItemActions
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.PromotionDetailsLoadFactory
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import kotlin.properties.Delegates

class PromotionDetailsSourceFactory(
    private val repository: PromotionDetailsRepository,
    private val loadFactory: PromotionDetailsLoadFactory
) : PagingSourceFactory<Int, RecyclableViewEntity> {

    var criteria by Delegates.notNull<PromotionDetailsCriteria>()

    var itemActions by Delegates.notNull<PromotionDetailsItemActions>()

    override fun invoke() =
        PromotionDetailsSource(
            actions = itemActions,
            criteria = criteria,
            loadFactory = loadFactory,
            repository = repository
        )

    /**
     * A later call overwrites the values for every source created after it, because one factory
     * instance holds them.
     */
    fun withParams(criteriaValue: PromotionDetailsCriteria, actionsValue: PromotionDetailsItemActions) = this.apply {
        this.criteria = criteriaValue
        this.itemActions = actionsValue
    }
}
