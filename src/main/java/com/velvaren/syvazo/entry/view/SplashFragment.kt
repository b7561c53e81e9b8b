package com.velvaren.syvazo.entry.view

import android.content.Context
import android.view.View
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.BaseFragment
import com.velvaren.syvazo.entry.model.OpenDestination
import com.velvaren.syvazo.entry.model.OpenForceUpdate
import com.velvaren.syvazo.entry.model.OpenHome
import com.velvaren.syvazo.entry.model.OpenOnboarding
import com.velvaren.syvazo.entry.model.OpenPushNotificationScreen
import com.velvaren.syvazo.entry.model.OpenWhatsNew
import com.velvaren.syvazo.entry.model.StartupAction
import com.velvaren.syvazo.entry.viewmodel.SplashArgs
import com.velvaren.syvazo.entry.viewmodel.SplashViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The splash screen of the launch: it starts the entry flow of [SplashViewModel] with the intent
 * the app was opened with and follows the startup action it resolves. When a startup screen that
 * it opened (onboarding, update, What's New, push permission) closes, a new splash resolves the
 * next one (its view model reads the states that the closed screen changed anew).
 */
class SplashFragment : BaseFragment(R.layout.app_fragment_splash) {

    private val viewModel: SplashViewModel by viewModel {
        parametersOf(SplashArgs(requireActivity().intent))
    }

    private var startupScreenOpened = false

    override fun onResume() {
        super.onResume()
        if (startupScreenOpened) {
            startupScreenOpened = false
            parentFragmentManager.beginTransaction().replace(id, SplashFragment()).commit()
        }
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        lifecycle.addObserver(viewModel)
        viewModel.splashVisibleEvent.observeLiveEvent { visible ->
            view?.findViewById<View>(R.id.app_splash_logo)?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
        viewModel.startupActionEvent.observeLiveEvent(::onStartupAction)
        viewModel.performInitialActions()
    }

    private fun onStartupAction(action: StartupAction) {
        val intents = (activity as? EntryActivity)?.entryActivityIntents
        startupScreenOpened = action !is OpenHome && action !is OpenDestination
        when (action) {
            OpenHome -> intents?.openMainActivity()
            is OpenDestination -> intents?.openMainActivity(action.destination, viewModel.launchMode.isDeepLink)
            OpenOnboarding -> viewModel.proceedToLaunch()
            OpenWhatsNew -> viewModel.finishWhatsNewAndNavigate()
            OpenForceUpdate -> viewModel.navigateToDefault()
            OpenPushNotificationScreen -> viewModel.requestPushPermission()
        }
    }
}
