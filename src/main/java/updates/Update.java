package updates;

/** An update with its version. */
public final class Update {
    public final long version;

    public Update(long version) {
        this.version = version;
    }
}
