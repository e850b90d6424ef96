import java.util.concurrent.atomic.AtomicBoolean

class State<out T : Any>(
    val value: T,
    val runner: BlockExecutor
) {
    private val consumed = AtomicBoolean(false)
    val guard = ThreadGuard()
}
