package app.fragments;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Holds the fragment operations still pending on a container. */
public final class OperationController {
    public final ViewGroup container;
    public final List<Operation> pendingOperations = new ArrayList<>();

    public OperationController(ViewGroup container) {
        this.container = container;
    }

    /** The fragment whose view an operation changes. */
    public static final class Fragment {
        public final View view;

        public Fragment(View view) {
            this.view = view;
        }
    }

    /** finalState is an applyViewVisibility code: 1 removed, 2 visible, 3 gone, 4 invisible. */
    public static class Operation {
        public final int finalState;
        public final Fragment fragment;

        public Operation(int finalState, Fragment fragment) {
            this.finalState = finalState;
            this.fragment = fragment;
        }
    }

    public static final class FragmentStateOperation extends Operation {
        public FragmentStateOperation(int finalState, Fragment fragment) {
            super(finalState, fragment);
        }
    }
}
