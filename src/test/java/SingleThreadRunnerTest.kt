import org.junit.Assert.*
import org.junit.Test

class SingleThreadRunnerTest {
    private val runner = SingleThreadRunner()

    @Test
    fun blocksRunOnOneDaemonThread() {
        val thread = runner.execute { Thread.currentThread() }
        assertNotSame(Thread.currentThread(), thread)
        assertSame(thread, runner.execute { Thread.currentThread() })
        assertTrue(thread.isDaemon)
    }

    @Test
    fun exceptionIsRethrownAndRunnerStillWorks() {
        val thrown = IllegalStateException("boom")
        assertSame(thrown, assertThrows(IllegalStateException::class.java) { runner.execute<Unit> { throw thrown } })
        assertEquals(1, runner.execute { 1 })
    }
}
