/*
 * Calls convert on each parser in list order; an empty list gives an empty result.
 */
@file:JvmName("ModelEntityKt")

package com.teldevik.base

fun <T : Any> List<ModelParser<T>>.mapList(): List<T> {
    val result = ArrayList<T>()
    for (it in this) {
        result.add(it.convert())
    }
    return result
}
