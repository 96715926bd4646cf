/*
 * Finishes the WebActivity given at construction whenever the view it is attached to is clicked.
 */
package android.support;

import android.view.View;

import com.qualalor.crosspromotion.view.WebActivity;

public final class CloseClickListener2 implements View.OnClickListener {

    final WebActivity activity;
    
    public CloseClickListener2(WebActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
