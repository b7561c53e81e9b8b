package com.velvaren.syvazo.subscriptiondetails.dashboard.viewmodel
