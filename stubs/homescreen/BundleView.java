package homescreen;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.RemotableViewMethod;
import android.widget.FrameLayout;
import android.widget.RemoteViews.RemoteView;

/**
 * Stand-in for the home screen's own view that receives the widget's resource bundles. The real
 * view builds the message cards and the settings panel from the ids it is handed; this one only
 * keeps each bundle, so that a test or the example can read what the provider handed it.
 */
@RemoteView
public class BundleView extends FrameLayout {
    private Bundle resources;
    private Bundle remoteR;

    public BundleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @RemotableViewMethod
    public void setResources(Bundle bundle) {
        resources = bundle;
    }

    @RemotableViewMethod
    public void setRemoteR(Bundle bundle) {
        remoteR = bundle;
    }

    public Bundle getResourcesBundle() {
        return resources;
    }

    public Bundle getRemoteR() {
        return remoteR;
    }
}
