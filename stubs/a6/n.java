// Stand-in for a renamed internal of the Play services location client: the status callback of a registration, which
// completes its completion.
package a6;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class n {
    public final Object status;
    public final TaskCompletionSource<Object> completion;

    @SuppressWarnings("unchecked")
    public n(Object status, TaskCompletionSource completion) {
        this.status = status;
        this.completion = completion;
    }

    public void complete() {
        completion.setResult(null);
    }
}
