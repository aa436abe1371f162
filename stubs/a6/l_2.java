// Stand-in for a renamed internal of the Play services location client: the callback of an older registration, which
// completes its completion for its listener.
package a6;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class l_2 {
    public final TaskCompletionSource<Object> completion;
    public final u_2 listener;

    @SuppressWarnings("unchecked")
    public l_2(TaskCompletionSource completion, u_2 listener) {
        this.completion = completion;
        this.listener = listener;
    }

    public void complete() {
        completion.setResult(null);
    }
}
