/*
 * Forwards an OkHttp call's outcome to an optional listener without transforming the body. A
 * transport failure reports -1 with the exception message, and a non-2xx response reports its
 * status code and toString. On success the raw body string is passed on; unlike AdRequestCallback,
 * it skips NetWorkHelper.log1.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class RawResponseCallback implements Callback {

    final RequestListener listener;

    public RawResponseCallback(RequestListener paramRequestListener) {
        this.listener = paramRequestListener;
    }

    @Override
    public void onFailure(Call call, IOException paramIOException) {
        if (this.listener != null)
            this.listener.onRequestFailed(-1, paramIOException.getMessage());
    }

    @Override
    public void onResponse(Call call, Response paramResponse)
            throws IOException {
        if (paramResponse.isSuccessful()) {
            String str = paramResponse.body().string();
            if (this.listener != null)
                this.listener.onRequestSuccess(str);
        } else if (this.listener != null)
            this.listener.onRequestFailed(paramResponse.code(), paramResponse.toString());
    }
}
