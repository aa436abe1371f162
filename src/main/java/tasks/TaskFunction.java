/*
 * Turns a Task into a value of type R, and may throw.
 */
package tasks;

public interface TaskFunction<T, R> {
    R apply(Task<T> task) throws Exception;
}
