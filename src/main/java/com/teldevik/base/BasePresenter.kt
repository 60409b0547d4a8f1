/*
 * Presenters run their coroutines on the IO dispatcher under one Job owned by each presenter;
 * subclasses supply onViewDestroyed.
 */
package com.teldevik.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BasePresenter : CoroutineScope {

    abstract fun onViewDestroyed()

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO
}
