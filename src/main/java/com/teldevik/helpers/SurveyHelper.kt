/*
 * Declares an empty helper object that has no members.
 */
package com.teldevik.helpers

object SurveyHelper
