package clock;

/** The wall clock: System.currentTimeMillis(). */
public final class WallClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
