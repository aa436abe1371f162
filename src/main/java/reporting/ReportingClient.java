/*
 * Creates one client when the class loads and hands it out from getInstance, so its core is shared
 * app-wide.
 */
package reporting;

import crashreport.ReportingCore;

/** The app's one crash-reporting client. */
public final class ReportingClient {
    private static final ReportingClient instance = new ReportingClient();
    public final ReportingCore core = new ReportingCore();

    private ReportingClient() {
    }

    public static ReportingClient getInstance() {
        return instance;
    }
}
