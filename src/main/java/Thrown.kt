/**
 * Wraps a throwable caught from a block as a failed Result; equality and hash delegate to that
 * throwable.
 */
class Thrown(val throwable: Throwable) : Result() {

    override fun toString() = "Thrown(throwable=$throwable)"

    override fun hashCode() = throwable.hashCode()

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is Thrown -> false
            throwable != other.throwable -> false
            else -> true
        }
}
