package transport;

import logging.PerfLogger;

/** Sends metrics on to the performance logger. */
public final class EventTransport {
    public static PerfLogger logger = new PerfLogger();

    public void dispatch(String metric, int state) {
        logger.log(metric, state);
    }
}
