/*
 * Declares no members, and its private constructor blocks any instantiation from outside the
 * class.
 */
package com.velvaren.syvazo.ixlera.survey.persistence;

public final class SurveySession {
    private SurveySession() {
    }
}
