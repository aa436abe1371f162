package timing;

/** Times the activity of its owner. */
public final class ActivityTimer {
    public final Object owner;

    public ActivityTimer(Object owner) {
        this.owner = owner;
    }
}
