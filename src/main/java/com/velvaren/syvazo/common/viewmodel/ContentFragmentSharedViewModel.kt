package com.velvaren.syvazo.common.viewmodel

/** The view model that the content fragments of one activity share. */
class ContentFragmentSharedViewModel : BaseViewModel()
