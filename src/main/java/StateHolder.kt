open class StateHolder<T : Any>(private val state: State<T>) {

    /**
     * Only allowed on the guard's owner thread, and the fork keeps the same runner.
     */
    fun <R : Any> fork(value: R): State<R> =
        if (state.guard.isOwnerThread()) {
            State(value, state.runner)
        } else {
            throw IllegalStateException("Must fork state from the state thread")
        }

    // Runs directly when already on the state thread, otherwise hops onto it.
    fun <R> transform(function: (state: T) -> R): R =
        if (state.guard.isOwnerThread()) {
            function(state.value)
        } else {
            state.runner.execute { function(state.value) }
        }
}
