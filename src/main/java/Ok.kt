/**
 * Wraps a successful value as a Result; equality and hash follow the wrapped value, with null
 * allowed.
 */
class Ok<T>(val result: T) : Result() {

    override fun toString() = "Ok(result=$result)"

    override fun hashCode() = result?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is Ok<*> -> false
            result != other.result -> false
            else -> true
        }
}
