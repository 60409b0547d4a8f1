/*
 * Declares a javax.inject scope annotation, kept at runtime, for activity-lifetime bindings.
 */
package com.teldevik.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
