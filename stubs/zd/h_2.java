// Stand-in for a renamed internal of a plugin that ChannelHandler serves: the messaging plugin's receiver of new tokens, keeping them; e_2 hands it a token.
package zd;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final List<String> tokens = new ArrayList<>();

    public void e(String token) {
        tokens.add(token);
    }

    public interface e_2 {
        void b(String token);
    }
}
