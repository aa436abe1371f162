// Stand-in for a renamed internal of a plugin that ChannelHandler serves: a web view callback that keeps the values it is given.
package de;

import java.util.ArrayList;
import java.util.List;

public class r_2 implements h3.s_2 {
    public final List<Object> values = new ArrayList<>();

    @Override
    public void a(Object value) {
        values.add(value);
    }
}
