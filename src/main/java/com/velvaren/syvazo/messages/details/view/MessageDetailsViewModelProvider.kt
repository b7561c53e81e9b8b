/*
 * Builds a MessageDetailsViewModel through Koin for a fragment, packaged as a no-argument
 * function. Each call reads the store owner, creation extras and parameters from the supplied
 * producers. It then passes them, with the fragment's Koin scope, to resolveViewModel.
 */
package com.velvaren.syvazo.messages.details.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.velvaren.syvazo.messages.details.viewmodel.MessageDetailsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

/**
 * Needed because the Koin helpers used below are marked as internal API.
 */
@OptIn(KoinInternalApi::class)
class MessageDetailsViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: (() -> ViewModelStoreOwner),
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> ParametersHolder)?,
) : () -> MessageDetailsViewModel {

    // Resolves a fresh view model from Koin on every call; falls back to the fragment's default extras.
    override fun invoke(): MessageDetailsViewModel {
        // The owner is produced at call time, so the caller chooses whose store holds the view
        // model.
        val viewModelStore = storeProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        val clazz = MessageDetailsViewModel::class

        // The null argument is the key, so the store falls back to its default key for the class.
        return resolveViewModel(
            clazz,
            viewModelStore,
            null,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
