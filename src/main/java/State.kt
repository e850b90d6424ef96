/**
 * Bundles a value with its BlockExecutor and its own ThreadGuard.
 */
class State<out T : Any>(
    val value: T,
    val runner: BlockExecutor
) {
    val guard = ThreadGuard()
}
