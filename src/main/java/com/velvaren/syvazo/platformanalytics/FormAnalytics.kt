/*
 * Declares form events for showing, submitting and field errors. errorText is optional and
 * defaults to null.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.inputform.FormType

interface FormAnalytics {
    fun onFormShown(formName: FormType)
    fun onUserFormError(formName: FormType, fieldName: String, errorText: String? = null)
    fun onFormSubmitted(formName: FormType)
}
