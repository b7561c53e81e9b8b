package ai.priledex.obfs.fragment

import androidx.lifecycle.ViewModel

/**
 * Base of the SDK's screen view models; [launchWithCallbacks] runs their work in viewModelScope.
 */
abstract class BaseViewModel : ViewModel()
