package com.google.android;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.FileUtils;

/**
 * The native interstitial config: read from the config JSON, cached encrypted in the file {@link #c}.
 */
public class b {
    // enabled
    public boolean a = false;
    // launches needed before any show
    public int a_3 = 0;
    // the house ads
    public List<a> a_4 = new ArrayList<>();
    // close timer, seconds
    public int b = 10;
    // path of the cached config file
    public String c;
    // show every this many launches
    public int c_3 = 0;

    /**
     * On invalid json nothing changes and nothing is saved. In valid json, keys that are absent
     * reset to their defaults rather than keeping earlier values.
     */
    public void a(String json, boolean save) {
        try {
            JSONObject obj = new JSONObject(json);
            List<a> ads = new ArrayList<>();
            JSONArray array = obj.optJSONArray("ads");
            for (int i = 0; array != null && i < array.length(); i++) {
                // A non-object entry throws here, before any field is assigned, so the whole
                // update is dropped.
                JSONObject item = array.getJSONObject(i);
                a ad = new a();
                ad.packageName = item.optString("packageName");
                ad.a = item.optString("storeUrl");
                ad.b = item.optString("imageUrl");
                ad.weight = item.optInt("weight", 1);
                ads.add(ad);
            }
            a = obj.optBoolean("enabled", false);
            a_3 = obj.optInt("launchCount", 0);
            b = obj.optInt("closeTimer", 10);
            c_3 = obj.optInt("step", 0);
            // The list is swapped in last; the opt calls above never throw, so the update is all
            // or nothing.
            a_4 = ads;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Saves the raw string only after a successful parse, and only once a cache path is set.
        if (save && c != null) {
            FileUtils.writeEncryptedFile(c, json);
        }
    }
}
