/*
 * Builds and sends one POST request on whatever thread runs this task. It first makes sure
 * NetWorkHelper.lastValue holds the advertising ID, looking it up and storing it when empty, and
 * reports a failure if none is available. It then fills the params JSON with package, platform,
 * API version, ID, MAC and version fields and wraps the result under "params" after passing it
 * through NetWorkHelper.log. Finally it enqueues the call with an AdRequestCallback, so the
 * listener hears the outcome asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.identifier.AdvertisingIdClient.Info;
import com.calbetor.lib.base.NetWorkHelper;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

 /**
  * 广告请求任务类
  */
 public final class AdRequestTask implements Runnable {

     final Context context;
     final RequestListener listener;
     final JSONObject params;
     final String url;

     public AdRequestTask(Context paramContext, RequestListener paramRequestListener, JSONObject paramJSONObject, String paramString) {
         this.context = paramContext;
         this.listener = paramRequestListener;
         this.params = paramJSONObject;
         this.url = paramString;
     }

     @Override
     public void run() {
         String str;
         // The ID is cached in NetWorkHelper.lastValue, so getAdvertisingIdInfo runs only while
         // the cache is empty; an exception from the lookup leaves it empty.
         if (TextUtils.isEmpty(NetWorkHelper.lastValue)) {
             try {
                 Info localIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
                 if (localIdInfo == null) {
                     str = null;
                 } else {
                     str = localIdInfo.getId();
                 }
                 NetWorkHelper.setLastValue(str);
             } catch (Exception localException1) {

             }
         }
         // The early return needs a listener, so with a null listener and no ID the request still
         // goes out with an empty idfa.
         if ((TextUtils.isEmpty(NetWorkHelper.lastValue)) && (this.listener != null)) {
             this.listener.onRequestFailed(-1, "unavailable IDFA!");
             return;
         }
         // A non-null params object is changed in place, so the caller's JSONObject gains these
         // fields.
         JSONObject localJSONObject = this.params == null ? new JSONObject() : this.params;
         PackageInfo localPackageInfo = null;
         try {
             localPackageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
         } catch (Exception localException2) {

         }
         // Caller-supplied packageName, platform and _cloudApiVersion values are kept, while idfa,
         // mac and the version fields are always overwritten; a missing PackageInfo just omits the
         // version fields.
         try {
             if (!localJSONObject.has("packageName"))
                 localJSONObject.put("packageName", this.context.getPackageName());
             if (!localJSONObject.has("platform"))
                 localJSONObject.put("platform", "android");
             if (!localJSONObject.has("_cloudApiVersion"))
                 localJSONObject.put("_cloudApiVersion", 3);
             localJSONObject.put("idfa", NetWorkHelper.lastValue);
             localJSONObject.put("mac", PackageChecker.getMacAddress(this.context));
             if (localPackageInfo != null) {
                 localJSONObject.put("versionName", localPackageInfo.versionName);
                 localJSONObject.put("versionCode", localPackageInfo.versionCode);
             }
         } catch (Exception localException3) {

         }
         // If wrapping throws, localJSONObject stays the unwrapped object and its fields are sent
         // directly instead of under "params".
         try {
             JSONObject localJSONObject2 = new JSONObject();
             localJSONObject2.put("params", NetWorkHelper.log(localJSONObject.toString()));
             localJSONObject = localJSONObject2;
         } catch (Exception localException4) {

         }
         RequestBody localRequestBody = RequestBody.create(NetWorkHelper.getJsonMediaType(), localJSONObject.toString());
         // Header "v" is "3", the same value as the _cloudApiVersion default set above.
         Request localRequest = new Request.Builder().addHeader("v", "3").url(this.url).post(localRequestBody).build();
         NetWorkHelper.getHttpClient().newCall(localRequest).enqueue(new AdRequestCallback(this));
     }
 }
