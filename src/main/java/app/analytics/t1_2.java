package app.analytics;

/** The builder of an analytics event's parameters, which RequestBridge copies to set one. */
public final class t1_2 extends y2.d_2 {
}
