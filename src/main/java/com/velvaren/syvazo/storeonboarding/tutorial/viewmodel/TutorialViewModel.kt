package com.velvaren.syvazo.storeonboarding.tutorial.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The store-mode tutorial's view model, which the store onboarding module registers. The first
 * commit holds no tutorial pages and nothing that calls it, so it holds nothing yet.
 */
class TutorialViewModel : ViewModel()
