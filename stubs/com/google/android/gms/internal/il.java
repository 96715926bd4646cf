// Stand-in for the Play-services experiment registration callback that aaw hands to im.zza.
// Empty: there is no Play-services experiment service here, so nothing ever calls back.
package com.google.android.gms.internal;

public class il {
    public il() {
    }
}
