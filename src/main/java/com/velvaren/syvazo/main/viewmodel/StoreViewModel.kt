package com.velvaren.syvazo.main.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData

/**
 * State of the store-mode activity that outlives its recreation: whether its bottom bar shows.
 */
class StoreViewModel : ViewModel() {

    val bottomBarVisible = VelvarenLiveData<Boolean>().apply { value = true }

    fun setBottomBarVisible(isVisible: Boolean) {
        bottomBarVisible.value = isVisible
    }
}
