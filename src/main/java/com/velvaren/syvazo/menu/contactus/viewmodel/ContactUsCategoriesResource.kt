/*
 * Reads the contact-us category strings from app resources and returns them as a list in array
 * order.
 */
package com.velvaren.syvazo.menu.contactus.viewmodel

import android.content.Context

import com.velvaren.syvazo.menu.R

import org.koin.core.annotation.Factory

@Factory
class ContactUsCategoriesResource(
    private val context: Context,
) {

    fun loadCategories(): List<String> {
        return context.resources.getStringArray(R.array.contact_us_categories).toList()
    }
}
