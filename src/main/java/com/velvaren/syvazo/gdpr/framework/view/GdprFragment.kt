package com.velvaren.syvazo.gdpr.framework.view

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.webview.WebViewArgs
import com.velvaren.syvazo.feature.gdpr.acceptance.viewmodel.GdprAcceptanceViewModel
import com.velvaren.syvazo.gdpr.framework.ModuleNavigator
import com.velvaren.syvazo.gdpr.framework.util.GdprCollector
import com.velvaren.syvazo.gdpr.framework.viewmodel.GdprViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A content screen that asks for the GDPR consents: each time it resumes it checks whether the
 * consents are needed and then shows the consents sheet over itself. A screen opened with
 * arguments that suppress GDPR (see [gdprArgumentsSuppressors]) never shows it.
 */
abstract class GdprFragment(@LayoutRes layoutRes: Int? = null) : ContentFragment(layoutRes) {

    /**
     * Arguments of this screen that may turn the consents check off (a web page that is itself the
     * privacy policy, say).
     */
    class GdprArgumentSuppressor(val isSuppressing: Boolean) {
        constructor(args: WebViewArgs?) : this(args?.suppressGdpr == true)
    }

    open val gdprArgumentsSuppressors: Set<GdprArgumentSuppressor> get() = emptySet()

    private val gdprViewModel: GdprViewModel by viewModel()
    private val gdprNavigator: ModuleNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (gdprArgumentsSuppressors.any { it.isSuppressing }) return
        lifecycle.addObserver(gdprViewModel)
        // The sheet shown below posts its "customize" answer to this screen's child fragment manager.
        childFragmentManager.setFragmentResultListener(GdprAcceptanceViewModel.CONSENTS_CUSTOMIZATION_KEY, this) { _, _ -> openGdprPrivacySettings() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                gdprViewModel.eventFlow.collect(GdprCollector(childFragmentManager, gdprNavigator))
            }
        }
    }

    /** Loads the privacy settings and opens them, or the error of loading them. */
    protected fun openGdprPrivacySettings() {
        gdprViewModel.loadPrivacySettings()
    }
}
