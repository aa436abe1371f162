package app.analytics;

/** The builder of an analytics event's parameters, which RequestBridge copies to set one. */
public final class EventParamsBuilder extends y2.d_2 {
}
