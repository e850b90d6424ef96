/*
 * Declares one operation that accepts a zero-argument Kotlin function and returns a value typed by
 * that function's result.
 */
import kotlin.jvm.functions.Function0;

public interface BlockExecutor {
    <R> R execute(Function0<? extends R> function);
}
