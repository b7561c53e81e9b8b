/*
 * Turns a Single's outcome into one Resource, a success for its value or an error resource for its
 * failure, so upstream errors arrive as values.
 */
package com.velvaren.syvazo.network.extension

import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class ResourceTransformer<ResultType> : SingleTransformer<ResultType, Resource<out ResultType>> {

    /**
     * The explicit map type widens to Resource<out ResultType> so onErrorReturn's result fits.
     */
    override fun apply(upstream: Single<ResultType>): SingleSource<Resource<out ResultType>> =
        upstream
            .map<Resource<out ResultType>> { Resource.success(it) }
            .onErrorReturn { Resource.error<ResultType>(it) }
}
