package com.velvaren.syvazo.common.viewmodel

/** The view model of a panel activity, kept in the activity's store. */
class PanelActivityViewModel : BaseViewModel()
