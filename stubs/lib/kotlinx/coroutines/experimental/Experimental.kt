// Stand-in for kotlinx.coroutines.experimental (0.22): the old package's async and CoroutineScope, handing on to kotlinx-coroutines 1.x.
@file:JvmName("ExperimentalCoroutines")
package kotlinx.coroutines.experimental

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async as async1

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** Starts [block] in [context] at once, not bound to any parent; a failure stays in the returned Deferred. */
@OptIn(DelicateCoroutinesApi::class)
fun <T> async(context: CoroutineContext = Dispatchers.Default, block: suspend CoroutineScope.() -> T): Deferred<T> =
    GlobalScope.async1(context, block = block)
