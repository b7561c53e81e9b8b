package com.velvaren.syvazo.entry.view

import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.view.PanelActivity
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope

/**
 * The launcher activity: its splash screen resolves where the launch leads and hands over to the
 * main activity through the activity's scoped [EntryActivityIntents].
 */
class EntryActivity : PanelActivity(), AndroidScopeComponent {

    override val scope: Scope by activityScope()

    val entryActivityIntents: EntryActivityIntents by lazy { scope.get() }

    override fun startFragment(): Fragment = super.startFragment() ?: SplashFragment()
}
