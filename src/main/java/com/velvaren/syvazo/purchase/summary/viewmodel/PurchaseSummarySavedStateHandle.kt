package com.velvaren.syvazo.purchase.summary.viewmodel
