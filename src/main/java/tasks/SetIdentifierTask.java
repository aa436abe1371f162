/*
 * A Runnable that writes the given identifier onto the reporting core's identifier field.
 * Constructing it changes nothing until run is called.
 */
package tasks;

import crashreport.ReportingCore;

/** Sets the crash-report identifier on the reporting core. */
public final class SetIdentifierTask implements Runnable {
    private final ReportingCore core;
    private final String identifier;

    public SetIdentifierTask(ReportingCore core, String identifier) {
        this.core = core;
        this.identifier = identifier;
    }

    @Override
    public void run() {
        core.identifier = identifier;
    }
}
