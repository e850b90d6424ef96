/*
 * Creates a State by running the block through the given executor, or else through one shared
 * SingleThreadRunner.
 */
@file:JvmName("StateFactory")

private val defaultRunner = SingleThreadRunner()

fun <T : Any> create(
    executor: BlockExecutor? = null,
    function: () -> T
): State<T> {
    val runner: BlockExecutor = executor ?: defaultRunner
    return runner.execute { State(function(), runner) }
}
