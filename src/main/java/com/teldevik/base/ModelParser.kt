/*
 * Implemented by objects that can turn themselves into a value of covariant type O.
 */
package com.teldevik.base

interface ModelParser<out O> {
    fun convert(): O
}
