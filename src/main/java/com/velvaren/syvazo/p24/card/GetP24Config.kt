/*
 * Wraps the repository's P24 config stream so that every subscriber first receives a loading
 * state, followed by the repository's own values.
 */
package com.velvaren.syvazo.p24.card

import com.velvaren.syvazo.domain.p24.P24Config
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.p24.data.P24Repository
import io.reactivex.Observable

class GetP24Config(
    private val repository: P24Repository
) {

    fun execute(): Observable<Resource<P24Config>> {
        return repository.observeP24Data()
            .startWith(Resource.loading<P24Config>())
    }
}
