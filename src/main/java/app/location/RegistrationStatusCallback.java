/*
 * Reports the Status of a location-updates registration. On failure it first runs the given
 * FailedRegistrationCleanup. In both cases it then completes the task source from the status.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Told the outcome of a registration for location updates: completes the registration's task, and
 * on failure first runs the clean-up.
 */
public final class RegistrationStatusCallback {
    private final TaskCompletionSource<Void> taskSource;
    private final FailedRegistrationCleanup onFailure;

    RegistrationStatusCallback(TaskCompletionSource<Void> taskSource, FailedRegistrationCleanup onFailure) {
        this.taskSource = taskSource;
        this.onFailure = onFailure;
    }

    public void onResult(Status status) {
        if (!status.isSuccess()) {
            // The clean-up runs before the task completes, so the removal has already been asked
            // for by the time anyone waiting on the task is told.
            onFailure.run();
        }
        // Success gives the task a null result, and failure fails it with an ApiException built
        // from the status.
        TaskUtil.setResultOrApiException(status, taskSource);
    }
}
