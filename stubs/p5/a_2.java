// Stand-in for a renamed internal of the Pigeon-generated plugin that ChannelHandler serves: the reply convention: a one-element list holding the result, or the error list (the throwable's text, its class, its cause).
package p5;

import java.util.ArrayList;

public final class a_2 {
    private a_2() {
    }

    public static ArrayList<Object> x(Object result) {
        ArrayList<Object> wrapped = new ArrayList<>(1);
        wrapped.add(result);
        return wrapped;
    }

    public static ArrayList<Object> a(Throwable error) {
        ArrayList<Object> errors = new ArrayList<>(3);
        errors.add(error.toString());
        errors.add(error.getClass().getSimpleName());
        errors.add("Cause: " + error.getCause());
        return errors;
    }
}
