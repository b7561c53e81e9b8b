package com.velvaren.syvazo.address.common.view

import androidx.fragment.app.Fragment

/**
 * The base of the address screens (delivery and invoice addresses and their forms), by which the
 * in-app message blocks tell them apart.
 */
abstract class BaseAddressFragment : Fragment()
