package com.velvaren.syvazo.common.navigation.event

/** Show [message] in an error snackbar. */
data class ShowErrorSnackBar(val message: String) : NavigationEvent
