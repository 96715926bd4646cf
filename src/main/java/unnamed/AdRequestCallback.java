/*
 * Relays the outcome of the HTTP call built by AdRequestTask.run to that task's listener.
 * Transport errors report code -1 with the exception message, and non-2xx responses report the
 * status code and message. A successful body is passed through NetWorkHelper.log1 before
 * onRequestSuccess.
 */
package unnamed;

import com.calbetor.lib.base.NetWorkHelper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AdRequestCallback implements Callback {
    AdRequestCallback(AdRequestTask paramAdRequestTask) {
        this.task = paramAdRequestTask;
    }

    /**
     * Held only to reach the task's listener, which may be null, so each report is guarded.
     */
    final AdRequestTask task;

    @Override
    public void onFailure(Call call, IOException paramIOException) {
        if (this.task.listener != null)
            this.task.listener.onRequestFailed(-1, paramIOException.getMessage());
    }

    @Override
    public void onResponse(Call call, Response paramResponse)
            throws IOException {
        if (paramResponse.isSuccessful()) {
            String str = NetWorkHelper.log1(paramResponse.body().string());
            if (this.task.listener != null)
                task.listener.onRequestSuccess(str);
        } else if (task.listener != null)
            task.listener.onRequestFailed(paramResponse.code(), paramResponse.message());
    }
}
