/*
 * A single-method interface that is given an Event to handle.
 */
package events;

public interface EventHandler {
    void handle(Event event);
}
