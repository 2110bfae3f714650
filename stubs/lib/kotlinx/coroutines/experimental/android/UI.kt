// Stand-in for kotlinx.coroutines.experimental.android (0.22): UI, the dispatcher that runs coroutines on the Android main thread.
package kotlinx.coroutines.experimental.android

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** Posts every block to the main looper, as the old HandlerContext did. */
object UI : CoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString() = "UI"
}
