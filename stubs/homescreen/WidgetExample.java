/*
 * Drives the widget provider under Robolectric as the home screen and system would: it binds the
 * requested number of widget ids, broadcasts the standard update, advances the main looper 400 ms
 * and prints each widget's resource bundles by resource name. It then sends the provider's own
 * update action with the optional type and prints which of three setting layouts are visible.
 * Last, it listens for the disabled action and broadcasts deletion and disabling.
 */
package homescreen;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.mediatek.appwidget.mms.MmsWidgetProvider;
import com.mediatek.appwidget.mms.R;

import java.time.Duration;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example start, not a test: stands in for the home screen and the system, under Robolectric, and
 * does their part and no more. It places -Dwidgets widgets, broadcasts the provider's update action
 * with -DupdateType (left out: no extra), removes the widgets, and prints what each step gave.
 * Run: mvn -q test -Dtest=WidgetExample -Dwidgets=3 -DupdateType=2
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetExample {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);

    @Test
    public void run() {
        ComponentName provider = new ComponentName(context, MmsWidgetProvider.class);
        int[] ids = new int[Integer.getInteger("widgets", 1)];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = i + 1;
            shadowOf(manager).bindAppWidgetId(ids[i], provider);
        }
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        idleFor(400);
        System.out.println("1. Placed " + ids.length + " widget(s); after 400 ms:");
        for (int id : ids) {
            View root = shadowOf(manager).getViewFor(id);
            System.out.println("widget " + id);
            print("remoteview", ((BundleView) root).getResourcesBundle());
            print("staticview", ((BundleView) root.findViewById(R.id.staticview)).getResourcesBundle());
            print("mms_setting_layout",
                    ((BundleView) root.findViewById(R.id.mms_setting_layout)).getRemoteR());
        }

        String updateType = System.getProperty("updateType", "");
        Intent update = new Intent("com.mediatek.mmswidget.APPWIDGET_UPDATE");
        if (!updateType.isEmpty()) {
            update.putExtra(MmsWidgetProvider.MSG_UPDATE_TYPE, Integer.parseInt(updateType));
        }
        context.sendBroadcast(update);
        idleFor(0);
        System.out.println("2. updateType " + (updateType.isEmpty() ? "none" : updateType)
                + "; visible setting views:");
        for (int id : ids) {
            View root = shadowOf(manager).getViewFor(id);
            StringBuilder visible = new StringBuilder();
            for (int viewId : new int[] {R.id.mms_widget_setting_subscriber_layout,
                    R.id.mms_widget_setting_loading_layout,
                    R.id.mms_widget_setting_no_subscriber_layout}) {
                if (root.findViewById(viewId).getVisibility() == View.VISIBLE) {
                    visible.append(' ').append(context.getResources().getResourceEntryName(viewId));
                }
            }
            System.out.println("widget " + id + ":" + visible);
        }

        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                System.out.println("3. Received " + intent.getAction());
            }
        }, new IntentFilter("com.android.widget.MMS_DISABLED_ACTION"));
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        context.sendBroadcast(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(provider));
        idleFor(0);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void print(String view, Bundle bundle) {
        System.out.println("  " + view + ":");
        for (String key : new TreeSet<String>(bundle.keySet())) {
            Object value = bundle.get(key);
            StringBuilder names = new StringBuilder();
            for (Object id : value instanceof List ? (List<?>) value : List.of(value)) {
                names.append(' ').append(context.getResources().getResourceName((Integer) id));
            }
            System.out.println("    " + key + " =" + names);
        }
    }
}
