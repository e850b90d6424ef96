/*
 * Checks that SingleThreadRunner runs blocks on one daemon thread other than the caller's and
 * returns their results, and that a block's exception is rethrown without breaking later calls.
 */
import org.junit.Assert.*
import org.junit.Test

class SingleThreadRunnerTest {
    private val runner = SingleThreadRunner()

    @Test(timeout = 5000)
    fun blocksRunOnOneDaemonThread() {
        val thread = runner.execute { Thread.currentThread() }
        assertNotSame(Thread.currentThread(), thread)
        assertSame(thread, runner.execute { Thread.currentThread() })
        assertTrue(thread.isDaemon)
        // Nested on its own thread it must run directly, not wait on itself.
        assertEquals(1, runner.execute { runner.execute { 1 } })
    }

    @Test
    fun exceptionIsRethrownAndRunnerStillWorks() {
        val thrown = IllegalStateException("boom")
        // The exact instance thrown inside the block must reach the caller, not a wrapper around
        // it.
        assertSame(thrown, assertThrows(IllegalStateException::class.java) { runner.execute<Unit> { throw thrown } })
        assertEquals(1, runner.execute { 1 })
    }
}
