package com.velvaren.syvazo.common.playservices.in_app_update
