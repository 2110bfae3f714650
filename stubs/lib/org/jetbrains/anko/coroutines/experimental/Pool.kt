// Stand-in for Anko (anko-coroutines 0.10): POOL, the background context used as async(POOL) { ... }.
package org.jetbrains.anko.coroutines.experimental

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** A shared pool of background threads. */
val POOL: CoroutineContext get() = Dispatchers.IO
