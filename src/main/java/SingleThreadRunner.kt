import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SingleThreadRunner : BlockExecutor {
    private var worker: Thread? = null
    /**
     * The thread factory records the one worker thread so execute can spot calls made from it.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true; worker = this } }

    override fun <R> execute(function: () -> R): R {
        // Already on the worker thread: run directly instead of waiting on itself.
        if (Thread.currentThread() === worker) return function()
        // Failures come back as Thrown and are rethrown unchanged, so get() never wraps them in
        // ExecutionException.
        return when (val outcome = executor.submit(
            Callable<Result> { invokeCapturing(function) }).get()) {
            is Ok<*> -> @Suppress("UNCHECKED_CAST") (outcome as Ok<R>).result
            is Thrown -> throw outcome.throwable
        }
    }

    // Runs the block on the executor thread and captures either its value or what it threw.
    private fun <R> invokeCapturing(function: () -> R) =
        try {
            Ok(function())
        } catch (e: Throwable) {
            Thrown(e)
        }
}
