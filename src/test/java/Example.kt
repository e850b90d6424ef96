// The library's example: run it with the command in README.md.
fun main() {
    val holder = StateHolder(create { listOf("apple", "banana", "cherry") })
    println("Items: " + holder.transform { it.joinToString() })
    // Forking inside transform runs on the state thread, so it is allowed.
    val forked = holder.transform { holder.fork(it.size) }
    println("Forked count: " + StateHolder(forked).transform { it })
    try {
        // Main is not the state thread, so this fork throws.
        holder.fork("from main")
    } catch (e: IllegalStateException) {
        println("Refused: " + e.message)
    }
}
