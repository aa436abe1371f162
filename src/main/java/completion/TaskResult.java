package completion;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The completion of a platform call: its result or its exception, through getTask(). */
public class TaskResult<T> extends TaskCompletionSource<T> {
}
