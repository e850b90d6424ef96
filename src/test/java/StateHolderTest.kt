/*
 * Checks StateHolder over the list 1, 2, 3: transform runs blocks on the runner's thread, and fork
 * works from that thread, keeping the runner, but throws when called from the test thread.
 */
import org.junit.Assert.*
import org.junit.Test

class StateHolderTest {
    private val state = create(SingleThreadRunner()) { listOf(1, 2, 3) }
    private val holder = StateHolder(state)

    @Test(timeout = 5000)
    fun transformRunsOnStateThread() {
        val (sum, thread) = holder.transform { it.sum() to Thread.currentThread() }
        assertEquals(6, sum)
        assertSame(state.runner.execute { Thread.currentThread() }, thread)
        // Nested on the state thread it must run directly, not wait on itself.
        assertEquals(3, holder.transform { holder.transform { it.size } })
    }

    @Test(timeout = 5000)
    fun forkFromStateThreadKeepsRunner() {
        val forked = holder.transform { holder.fork("x") }
        assertEquals("x", forked.value)
        assertSame(state.runner, forked.runner)
    }

    @Test
    fun forkFromOtherThreadIsRefused() {
        // The test method runs on the JUnit thread, not the state thread, so fork must refuse with
        // this message.
        val e = assertThrows(IllegalStateException::class.java) { holder.fork("x") }
        assertEquals("Must fork state from the state thread", e.message)
    }
}
