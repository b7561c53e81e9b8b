package com.velvaren.syvazo.autocomplete.viewmodel

import androidx.lifecycle.ViewModel
import com.velvaren.syvazo.lifecycle.VelvarenLiveData

/** Whether the suggestions under a search field are shown: typing shows them, a pick hides them. */
class AutoCompleteContentViewModel : ViewModel() {

    val isVisible = VelvarenLiveData<Boolean>().apply { value = false }

    fun show() = isVisible.update(true)

    fun hide() = isVisible.update(false)
}
