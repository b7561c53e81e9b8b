package com.velvaren.syvazo.extension
