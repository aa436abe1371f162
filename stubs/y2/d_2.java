// Stand-in for a renamed internal: a builder of named values; d marks the names that were set.
package y2;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, Object> values = new HashMap<>();
    public final Map<String, Boolean> d = new HashMap<>();

    /** A copy of this builder. */
    public d_2 h() {
        d_2 copy = new d_2();
        copy.values.putAll(values);
        copy.d.putAll(d);
        return copy;
    }

    public void i(String name, Object value) {
        values.put(name, value);
    }
}
