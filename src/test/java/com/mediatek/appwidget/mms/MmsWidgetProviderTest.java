/*
 * Drives MmsWidgetProvider under Robolectric the way the system and a home screen would: it binds
 * widget ids to the provider through the shadow AppWidgetManager, sends the platform's widget
 * broadcasts, and advances the paused main looper by hand to control when posted work runs. The
 * views pushed by the provider are read back from the shadow manager as BundleView instances, and
 * the bundles they kept are checked against R. Tests that inspect views first call placeWidgets or
 * sendUpdate, because they need bound widgets that have already been given their first views.
 */
package com.mediatek.appwidget.mms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import homescreen.BundleView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MmsWidgetProviderTest {
    private static final String UPDATE_ACTION = "com.mediatek.mmswidget.APPWIDGET_UPDATE";
    private static final String DISABLED_ACTION = "com.android.widget.MMS_DISABLED_ACTION";
    /**
     * Two ids, so every check loops to show that each placed widget gets the same result, not only
     * the first.
     */
    private static final int[] IDS = {1, 2};

    private final Context context = RuntimeEnvironment.getApplication();
    private final ComponentName provider = new ComponentName(context, MmsWidgetProvider.class);
    private final AppWidgetManager manager = AppWidgetManager.getInstance(context);

    /** Binds the widgets and sends the system's APPWIDGET_UPDATE; returns before the 400 ms post. */
    private void sendUpdate() {
        for (int id : IDS) {
            shadowOf(manager).bindAppWidgetId(id, provider);
        }
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, IDS));
        // One millisecond short of 400, so a caller can still see that no view has arrived before
        // the provider's delayed post.
        idleFor(399);
    }

    private void placeWidgets() {
        sendUpdate();
        // The remaining millisecond reaches the 400 ms mark, so the posted update runs and every
        // bound widget has a view afterwards.
        idleFor(1);
    }

    private static void idleFor(long millis) {
        // With Robolectric's paused looper, broadcasts and posted runnables run only when the
        // clock is advanced here; idleFor(0) runs what is already due without moving time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private BundleView view(int widgetId, int viewId) {
        // View.findViewById also matches the root itself, so asking for R.id.remoteview returns
        // the top view when that is the root's id.
        return shadowOf(manager).getViewFor(widgetId).findViewById(viewId);
    }

    @Test
    public void placingWidgetsHandsEachTheBundlesAfter400ms() {
        sendUpdate();
        for (int id : IDS) {
            // Nothing may be shown before 400 ms; getViewFor stays null until the provider updates
            // the widget.
            assertNull(shadowOf(manager).getViewFor(id));
        }
        idleFor(1);
        for (int id : IDS) {
            Bundle remote = view(id, R.id.remoteview).getResourcesBundle();
            assertEquals(R.id.staticview, remote.getInt("mmsWidgetView"));
            assertEquals(R.id.mms_setting_layout, remote.getInt("settingLayoutView"));
            Bundle mms = view(id, R.id.staticview).getResourcesBundle();
            assertEquals(R.id.firststaticcard, mms.getInt("staticFirstCard"));
            assertEquals(R.drawable.wgt_message_photo_frame, mms.getInt("defaultPhotoFrame"));
            // Order matters: the list is compared element by element, so the colours must arrive
            // in exactly this sequence.
            assertEquals(Arrays.asList(R.drawable.ic_sim_orange, R.drawable.ic_sim_blue,
                    R.drawable.ic_sim_pink, R.drawable.ic_sim_green, R.drawable.ic_sim_yellow,
                    R.drawable.ic_sim_ultramarine, R.drawable.ic_sim_red, R.drawable.ic_sim_purple),
                    mms.getIntegerArrayList("simIconColorResList"));
            // This bundle goes through setRemoteR, not setResources, and its keys are spelled as
            // the R field expressions themselves.
            Bundle setting = view(id, R.id.mms_setting_layout).getRemoteR();
            assertEquals(R.layout.contact_card, setting.getInt("R.layout.contact_card"));
            assertEquals(R.string.limit_contacts, setting.getInt("R.string.limit_contacts"));
        }
    }

    @Test
    public void everyHandedIdResolvesToTheNameThatRGivesIt() throws IllegalAccessException {
        placeWidgets();
        List<Bundle> bundles = Arrays.asList(view(1, R.id.remoteview).getResourcesBundle(),
                view(1, R.id.staticview).getResourcesBundle(),
                view(1, R.id.mms_setting_layout).getRemoteR());
        for (Bundle bundle : bundles) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // The sim icon list is stored as an ArrayList and checked id by id; a single int
                // is wrapped so both cases share one loop.
                List<?> ids = value instanceof ArrayList ? (List<?>) value : Arrays.asList(value);
                for (Object id : ids) {
                    // The key is only the failure message; the assertion compares the field name R
                    // gives the id with the entry name the resources give it.
                    assertEquals(key, nameInR((Integer) id),
                            context.getResources().getResourceEntryName((Integer) id));
                }
            }
        }
    }

    private static String nameInR(int value) throws IllegalAccessException {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Returns the first field found whose int value equals the id; null comes back
                // when no field in R's nested classes matches.
                if (field.getInt(null) == value) {
                    return field.getName();
                }
            }
        }
        return null;
    }

    private void assertSettingViews(int subscriber, int loading, int noSubscriber) {
        for (int id : IDS) {
            View root = shadowOf(manager).getViewFor(id);
            assertEquals(subscriber,
                    root.findViewById(R.id.mms_widget_setting_subscriber_layout).getVisibility());
            assertEquals(loading,
                    root.findViewById(R.id.mms_widget_setting_loading_layout).getVisibility());
            assertEquals(noSubscriber,
                    root.findViewById(R.id.mms_widget_setting_no_subscriber_layout).getVisibility());
        }
    }

    private void broadcastUpdateType(Integer updateType) {
        Intent intent = new Intent(UPDATE_ACTION);
        if (updateType != null) {
            // A null type sends the action with no extra at all, so the provider's handling of a
            // missing extra is exercised.
            intent.putExtra(MmsWidgetProvider.MSG_UPDATE_TYPE, updateType);
        }
        context.sendBroadcast(intent);
        idleFor(0);
    }

    @Test
    public void updateTypeSwitchesTheSettingsPanelOnEveryWidget() {
        placeWidgets();
        broadcastUpdateType(MmsWidgetProvider.MSG_UPDATE_MESSAGE);
        assertSettingViews(View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        broadcastUpdateType(null);
        // The test expects an update without a type to leave the panel as the previous update left
        // it.
        assertSettingViews(View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
        broadcastUpdateType(MmsWidgetProvider.MSG_UPDATE_EMPTY);
        assertSettingViews(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
        // The home screen rebuilds each widget from the last update it was sent.
        for (int id : IDS) {
            // Rebuilding replays the last views the widget was sent; the checks show the bundles
            // and the empty-state panel survive it.
            shadowOf(manager).reconstructWidgetViewAsIfPhoneWasRotated(id);
            assertNotNull(view(id, R.id.remoteview).getResourcesBundle());
            assertNotNull(view(id, R.id.staticview).getResourcesBundle());
            assertNotNull(view(id, R.id.mms_setting_layout).getRemoteR());
        }
        assertSettingViews(View.INVISIBLE, View.INVISIBLE, View.VISIBLE);
    }

    @Test
    public void removingTheLastWidgetAnnouncesItOnce() {
        // Final so the anonymous receiver can add to it; every matching broadcast lands here, so
        // duplicates would show in the count.
        final List<Intent> received = new ArrayList<Intent>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(DISABLED_ACTION));
        // No widget is bound first; the DISABLED broadcast alone must make the provider announce
        // exactly one disabled action.
        context.sendBroadcast(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(provider));
        idleFor(0);
        assertEquals(1, received.size());
    }
}
