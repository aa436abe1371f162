package app.fragments;

import java.util.ArrayList;
import java.util.List;

/** A host of fragments, with the fragment manager whose pending work it runs. */
public abstract class FragmentHost<E> {
    public final FragmentManager fragmentManager = new FragmentManager();

    /** Queues fragment work until executePending runs it. */
    public static final class FragmentManager {
        private final List<Runnable> pending = new ArrayList<>();

        public void enqueue(Runnable work) {
            pending.add(work);
        }

        /** Runs the queued work in order; true when there was any. */
        public boolean executePending() {
            List<Runnable> work = new ArrayList<>(pending);
            pending.clear();
            for (Runnable runnable : work) {
                runnable.run();
            }
            return !work.isEmpty();
        }
    }
}
