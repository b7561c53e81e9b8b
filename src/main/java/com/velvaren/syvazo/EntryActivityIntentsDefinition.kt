/*
 * Koin definition that creates EntryActivityIntents from an Activity and a Context, both resolved
 * by type from the calling scope. That scope, or one it links to, must therefore provide both;
 * injection parameters are not used.
 */
package com.velvaren.syvazo

import android.app.Activity
import android.content.Context
import com.velvaren.syvazo.entry.view.EntryActivityIntents
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EntryActivityIntentsDefinition : Function2<Scope, ParametersHolder, EntryActivityIntents> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EntryActivityIntents {
        return EntryActivityIntents(
            activity = scope.get<Activity>(),
            activityContext = scope.get<Context>(),
        )
    }

}
