/*
 * Receives one value of type T through onResult.
 */
package tasks;

public interface ResultCallback<T> {
    void onResult(T result);
}
