/*
 * Contract for job handling: start from JobParameters, say whether a job id should stop, handle an
 * Intent.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    void onJobStart(JobParameters params);
    boolean shouldStop(int jobId);
    void handleIntent(Intent intent);
}
