/**
 * Sealed root of the Ok and Thrown outcomes, so a when can be exhaustive.
 */
sealed class Result
