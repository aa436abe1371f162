// Stand-in for a renamed internal of the Play services location client: a feature that the device's location service
// may offer; b is the one that lets a registration name the listener it replaces.
package g6;

public final class r_2 {
    public static final r_2 b = new r_2("location_updates_with_callback");
    public final String name;

    public r_2(String name) {
        this.name = name;
    }
}
