/*
 * Exposes refresh, which runs the owner's fragment manager's pending work.
 */
package app.fragments;

public final class Updater {
    public final FragmentHost<?> owner;

    public final void refresh() {
        owner.fragmentManager.executePending();
    }

    public Updater(HostActivity.HostCallbacks host) {
    this.owner=host;
    }
}
