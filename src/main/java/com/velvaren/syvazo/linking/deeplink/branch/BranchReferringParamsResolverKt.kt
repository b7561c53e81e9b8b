package com.velvaren.syvazo.linking.deeplink.branch
