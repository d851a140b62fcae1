// Stand-in for AppMetrica's ConfigurationJobService (com.yandex.metrica; AppMetrica is not
// served): the job service whose finished jobs app/dispatch's LockedResource reports. A plain
// stand-in: it runs no configuration work, so a started job is finished at once.
package com.yandex.metrica;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class ConfigurationJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
