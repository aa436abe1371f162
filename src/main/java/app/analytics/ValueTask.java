/*
 * Runnable whose kind selects the work. Kind 0 stores a new id in the API's id store and resets
 * the store when the id changes. Any other kind runs a Callable and completes a mutable task with
 * its result or failure.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class ValueTask implements Runnable {
    public final int kind;
    public Object target;
    public Object value;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ApiBase api = (AnalyticsApi) this.target;
                String id = (String) this.value;
                IdStore idStore = api.getIdStore();
                String currentId = idStore.currentId;
                // The store is reset only when a different id replaces an existing one.
                boolean changed = currentId != null && !currentId.equals(id);
                idStore.currentId = id;
                if (changed) {
                    api.getIdStore().reset();
                }
                return;
            }
            default:
                // Exceptions are passed to the task unchanged; other Throwables, such as Errors,
                // are wrapped in a RuntimeException first.
                try {
                    ((tasks.MutableTask) this.target).setResult(((Callable) this.value).call());
                } catch (Exception e) {
                    ((tasks.MutableTask) this.target).setException(e);
                } catch (Throwable e) {
                    ((tasks.MutableTask) this.target).setException(new RuntimeException(e));
                }
                return;
        }
    }

    public ValueTask(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
