/*
 * Runs when the remote config fetch started in ConfigStore.init ends and activates the fetched
 * values, so later getString calls see them.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

final class FetchCompleteListener implements OnCompleteListener {
    @Override
    public void onComplete(@NonNull Task task) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.activateFetched();
    }
}
