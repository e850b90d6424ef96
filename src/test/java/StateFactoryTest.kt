/*
 * Checks that create runs the factory away from the caller's thread and keeps both the result as
 * value and the runner it used, letting a factory exception reach the caller.
 */
import org.junit.Assert.*
import org.junit.Test

class StateFactoryTest {

    @Test
    fun createRunsFactoryOnDefaultRunnerThread() {
        val state = create { Thread.currentThread() }
        assertNotSame(Thread.currentThread(), state.value)
        // The default runner must keep the thread the factory ran on.
        assertSame(state.value, state.runner.execute { Thread.currentThread() })
    }

    @Test
    fun createRunsThroughGivenExecutor() {
        val runner = SingleThreadRunner()
        val state = create(runner) { Thread.currentThread() }
        assertSame(runner, state.runner)
        assertSame(runner.execute { Thread.currentThread() }, state.value)
    }

    @Test(expected = IllegalArgumentException::class)
    fun createRethrowsWhatFactoryThrows() {
        create<String> { throw IllegalArgumentException("bad") }
    }
}
