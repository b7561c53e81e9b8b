package com.velvaren.syvazo.common.funds

/** The texts of the funds token flow; no caller in the tree reads them yet. */
class FundsTokenResources
