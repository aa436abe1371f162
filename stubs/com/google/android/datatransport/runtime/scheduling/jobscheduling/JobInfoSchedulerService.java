// Stand-in for the transport runtime's JobInfoSchedulerService: the served class has no field p,
// which the app reads. The device's job scheduler is the host; this service does no upload work
// of its own and tells the scheduler each job is done.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int p;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
