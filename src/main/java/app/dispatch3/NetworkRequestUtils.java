/*
 * Applies a NetworkRequest as the required network of a JobInfo.Builder, using a builder method
 * available from API 28.
 */
package app.dispatch3;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class NetworkRequestUtils {

    public static void applyNetwork(JobInfo.Builder builder, NetworkRequest network) {
        builder.setRequiredNetwork(network);
    }
}
