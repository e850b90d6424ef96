// Remembers the thread that made it: the state thread.
class ThreadGuard {
    private val owner: Thread = Thread.currentThread()

    /**
     * Compares by identity, so this is true only on the thread that constructed the guard.
     */
    fun isOwnerThread() = Thread.currentThread() === owner
}
