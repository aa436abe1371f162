// Stand-in for a renamed internal: the shared background executor.
package g3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class x_2 {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private x_2() {
    }

    public static ExecutorService c() {
        return executor;
    }
}
