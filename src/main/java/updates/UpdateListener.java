/*
 * Callback that is handed an Update through onUpdate.
 */
package updates;

public interface UpdateListener {
    void onUpdate(Update update);
}
