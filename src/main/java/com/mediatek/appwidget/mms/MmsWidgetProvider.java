/*
 * Puts message cards on the home-screen widget by sending resource ids to custom views inside it,
 * and switches which setting panel those views show. Each refresh builds a fresh RemoteViews from
 * mms_appwidget, and initData attaches three Bundles of resource ids to custom views in that
 * layout. The views then look up their own layouts, drawables and strings from those ids. A system
 * update runs onUpdate, which waits 400 ms before pushing a copy to each requested id. The custom
 * update action in onReceive pushes one copy, set to show the subscriber or no-subscriber panel,
 * to every instance of this provider. When the last instance goes, onDisabled broadcasts
 * DISABLED_ACTION.
 */
package com.mediatek.appwidget.mms;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;

/**
 * AppWidgetProvider is a BroadcastReceiver. The framework creates it for each broadcast, so
 * instance fields would not outlive a single callback; nothing here keeps state between calls.
 */
public class MmsWidgetProvider extends AppWidgetProvider {
    private static final String TAG = "MmsWidgetProvider";

    /**
     * Intent extra key read by onReceive. Its value selects MSG_UPDATE_MESSAGE (show the
     * subscriber panel) or MSG_UPDATE_EMPTY (show the no-subscriber panel).
     */
    public static final String MSG_UPDATE_TYPE = "updateType";
    public static final int MSG_UPDATE_MESSAGE = 1;
    public static final int MSG_UPDATE_EMPTY = 2;

    private static final String DISABLED_ACTION = "com.android.widget.MMS_DISABLED_ACTION";

    /**
     * Action that onReceive handles on its own. The framework's standard update action reaches
     * onUpdate through super.onReceive instead.
     */
    private static final String APPWIDGET_UPDATE_ACTION =
        "com.mediatek.mmswidget.APPWIDGET_UPDATE";

    /**
     * Receivers are created by reflection, so this public no-argument constructor must stay.
     */
    public MmsWidgetProvider() {
    }

    @Override
    public void onEnabled(final Context context) {
        super.onEnabled(context);
        Log.d(TAG, "onEnabled:" + System.currentTimeMillis());
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager,
            final int[] appWidgetIds) {
        doUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * The parameters are final so the Runnable can capture them. They are read only when it runs,
     * 400 ms later.
     */
    private void doUpdate(final Context context, final AppWidgetManager appWidgetManager,
            final int[] appWidgetIds) {
        // Handler() binds to the looper of the calling thread. For a receiver callback that is the
        // main thread, so the Runnable runs there.
        final Handler updateHandle = new Handler();
        final Runnable updateRun = new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "onUpdate:" + System.currentTimeMillis());

                final int widgetLen = appWidgetIds.length;
                for (int i = 0; i < widgetLen; i++) {
                    int appWidgetId = appWidgetIds[i];

                    // A new RemoteViews is built for each id, so one instance's views are never
                    // reused for another. For ids {3, 7}, two separate but identical layouts are
                    // filled and pushed.
                    RemoteViews views = new RemoteViews(context.getPackageName(),
                            R.layout.mms_appwidget);
                    initData(context, views);
                    Log.d(TAG, "start updateAppWidget:" + System.currentTimeMillis());
                    appWidgetManager.updateAppWidget(appWidgetId, views);
                }
            }
        };
        updateHandle.postDelayed(updateRun, 400L);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        super.onReceive(context, intent);
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // super.onReceive has already routed the framework's standard actions to onUpdate,
        // onDeleted and the rest. Only the custom action gets this extra path.
        if (intent.getAction().equals(APPWIDGET_UPDATE_ACTION)) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.mms_appwidget);
            initData(context, views);

            // A missing extra reads as 0, which matches neither type. A fresh layout, filled by
            // initData, with no visibility changes is then still pushed to every instance.
            final int updateType = intent.getIntExtra(MSG_UPDATE_TYPE, 0);
            if (updateType == MSG_UPDATE_MESSAGE) {
                Log.d(TAG, "set message view");
                // INVISIBLE hides a panel but keeps its space in the layout, so the visible panel
                // does not move.
                views.setViewVisibility(R.id.mms_widget_setting_subscriber_layout, View.VISIBLE);
                views.setViewVisibility(R.id.mms_widget_setting_loading_layout, View.INVISIBLE);
                views.setViewVisibility(
                        R.id.mms_widget_setting_no_subscriber_layout, View.INVISIBLE);
            } else if (updateType == MSG_UPDATE_EMPTY) {
                Log.d(TAG, "set empty view");
                // The loading panel is hidden in both branches. It stays as the layout defines it
                // only when updateType matches neither branch.
                views.setViewVisibility(R.id.mms_widget_setting_subscriber_layout, View.INVISIBLE);
                views.setViewVisibility(R.id.mms_widget_setting_loading_layout, View.INVISIBLE);
                views.setViewVisibility(
                        R.id.mms_widget_setting_no_subscriber_layout, View.VISIBLE);
            }
            
            // Targets every placed instance of this provider, not only the ids from an earlier
            // onUpdate. If none are placed, the id array is empty and nothing is drawn.
            ComponentName componentName = new ComponentName(context, MmsWidgetProvider.class);
            int[] ids = appWidgetManager.getAppWidgetIds(componentName);
            // Replaces the full view set of each instance with this single RemoteViews.
            appWidgetManager.updateAppWidget(ids, views);
        }
    }

    /**
     * Fills the given views in place and returns nothing. onReceive sets panel visibility on the
     * same object afterwards, so the Bundles and the visibility changes reach the widget together.
     */
    public void initData(final Context context, RemoteViews views) {
        Log.d(TAG, "start initData time:" + System.currentTimeMillis());

        // setBundle calls a method with this name, taking one Bundle, on the view with this id
        // when the views are applied. The view class in the layout must have that method, or
        // applying the views fails.
        views.setBundle(R.id.remoteview, "setResources", getRemoteR());
        // The custom views read these Bundles by key, so the key strings here must match the ones
        // the views look up.
        views.setBundle(R.id.staticview, "setResources", getMmsR());
        //setting
        views.setBundle(R.id.mms_setting_layout, "setRemoteR", getSettingR());

        Log.d(TAG, "end initData time:" + System.currentTimeMillis());

    }

    /**
     * Maps fixed keys such as staticFirstCard or smsBodyResId to card view ids, avatar and frame
     * drawables, the setting button, and the list of SIM icons.
     */
    private static Bundle getMmsR() {
        Bundle bundle = new Bundle();
        bundle.putInt("staticFirstCard", R.id.firststaticcard);
        bundle.putInt("staticSecondCard", R.id.secondstaticcard);
        bundle.putInt("staticThirdCard", R.id.thirdstaticcard);
        bundle.putInt("staticForthCard", R.id.forthstaticcard);
        bundle.putInt("staticFifthCard", R.id.fifthstaticcard);
        bundle.putInt("mmsAddressResId", R.id.mms_address);
        bundle.putInt("mmsAvatarResId", R.id.mms_avatar);
        bundle.putInt("mmsDateResId", R.id.mms_date);
        bundle.putInt("mmsIndexResId", R.id.mms_index);
        bundle.putInt("mmsSimResId", R.id.mms_ic_sim);
        bundle.putInt("smsAddressResId", R.id.sms_address);
        bundle.putInt("smsAvatarResId", R.id.sms_avatar);
        bundle.putInt("smsDateResId", R.id.sms_date);
        bundle.putInt("smsIndexResId", R.id.sms_index);
        bundle.putInt("smsSimResId", R.id.sms_ic_sim);
        bundle.putInt("smsBodyResId", R.id.sms_body);
        bundle.putInt("subjectResId",R.id.subject);
        bundle.putInt("defaultPhotoRed", R.drawable.default_avatar_red);
        bundle.putInt("defaultPhotoBlue", R.drawable.default_avatar_blue);
        bundle.putInt("defaultPhotoYellow", R.drawable.default_avatar_yellow);
        bundle.putInt("defaultPhotoFrame", R.drawable.wgt_message_photo_frame);
        bundle.putInt("buttonFirstResId", R.id.btn_setting);
        // Stored as an ArrayList of Integer, because Bundle can only hold integer lists in that
        // form.
        bundle.putIntegerArrayList("simIconColorResList", initColorResList());
        return bundle;
    }

    /**
     * Tells the remoteview view the ids of the static message view, the loading card, the empty
     * card and the setting layout it switches between.
     */
    private static Bundle getRemoteR() {
        Bundle bundle = new Bundle();
        bundle.putInt("mmsWidgetView", R.id.staticview);
        bundle.putInt("loadingView", R.id.loadingcard);
        bundle.putInt("emptyView", R.id.emptycard);
        bundle.putInt("settingLayoutView", R.id.mms_setting_layout);
        return bundle;
    }

    /**
     * Each key is the resource's name written as text (for example "R.layout.contact_card" maps to
     * R.layout.contact_card). A lookup must use that exact text.
     */
    private static Bundle getSettingR() {
        Bundle bundle = new Bundle();
        
        // Both ids and layouts of the three setting panels are sent. The ids let the receiver find
        // panels already in the tree; the layouts let it inflate new ones.
        bundle.putInt("R.id.mms_widget_setting_grid_layout_1", R.id.mms_widget_setting_grid_layout_1);
        bundle.putInt("R.id.mms_widget_setting_grid_layout_2", R.id.mms_widget_setting_grid_layout_2);
        bundle.putInt("R.id.mms_widget_setting_grid_layout_3", R.id.mms_widget_setting_grid_layout_3);

        bundle.putInt("R.layout.mms_widget_setting_loading_layout", R.layout.mms_widget_setting_loading_layout);
        bundle.putInt("R.layout.mms_widget_setting_no_subscriber_layout", R.layout.mms_widget_setting_no_subscriber_layout);
        bundle.putInt("R.layout.mms_widget_setting_subscriber_layout", R.layout.mms_widget_setting_subscriber_layout);
        bundle.putInt("R.layout.contact_card", R.layout.contact_card);

        bundle.putInt("R.id.mms_widget_setting_loading_layout", R.id.mms_widget_setting_loading_layout);
        bundle.putInt("R.id.mms_widget_setting_no_subscriber_layout", R.id.mms_widget_setting_no_subscriber_layout);
        bundle.putInt("R.id.mms_widget_setting_subscriber_layout", R.id.mms_widget_setting_subscriber_layout);
        
        bundle.putInt("R.drawable.setting_contact_card_bg", R.drawable.setting_contact_card_bg);
        bundle.putInt("R.drawable.setting_default_avatar_red", R.drawable.setting_default_avatar_red);
        bundle.putInt("R.drawable.setting_default_avatar_yellow", R.drawable.setting_default_avatar_yellow);
        bundle.putInt("R.drawable.setting_default_avatar_blue", R.drawable.setting_default_avatar_blue);
        bundle.putInt("R.drawable.setting_add_card", R.drawable.setting_add_card);
        bundle.putInt("R.drawable.setting_add_disable", R.drawable.setting_add_disable);
        bundle.putInt("R.drawable.setting_back", R.drawable.setting_back);
        bundle.putInt("R.drawable.setting_back_highlight", R.drawable.setting_back_highlight);
        bundle.putInt("R.drawable.setting_delete", R.drawable.setting_delete);
        bundle.putInt("R.drawable.setting_delete_highlight", R.drawable.setting_delete_highlight);
        bundle.putInt("R.drawable.setting_delete_flag", R.drawable.setting_delete_flag);
        bundle.putInt("R.drawable.setting_delete_flag_press", R.drawable.setting_delete_flag_press);
        
        bundle.putInt("R.id.mms_widget_setting_grid_cell_1", R.id.mms_widget_setting_grid_cell_1);
        bundle.putInt("R.id.mms_widget_setting_grid_cell_2", R.id.mms_widget_setting_grid_cell_2);
        bundle.putInt("R.id.mms_widget_setting_grid_cell_3", R.id.mms_widget_setting_grid_cell_3);
        bundle.putInt("R.id.mms_widget_setting_grid_cell_4", R.id.mms_widget_setting_grid_cell_4);
        bundle.putInt("R.string.limit_contacts", R.string.limit_contacts);

        return bundle;
    }

    /**
     * The list order fixes the positions: ic_sim_orange is at position 0 and ic_sim_purple at
     * position 7. Adding or reordering entries changes which icon any position picks.
     */
    private static ArrayList<Integer> initColorResList() {
        ArrayList<Integer> colorList = new ArrayList<Integer>();
        // add the drawable ids of the sim indicator icons
        colorList.add(R.drawable.ic_sim_orange);
        colorList.add(R.drawable.ic_sim_blue);
        colorList.add(R.drawable.ic_sim_pink);
        colorList.add(R.drawable.ic_sim_green);
        colorList.add(R.drawable.ic_sim_yellow);
        colorList.add(R.drawable.ic_sim_ultramarine);
        colorList.add(R.drawable.ic_sim_red);
        colorList.add(R.drawable.ic_sim_purple);
        return colorList;
    }

    @Override
    public void onDisabled(final Context context) {
        Log.d(TAG, "onDisabled:" + System.currentTimeMillis());

        Log.d(TAG, "all mms widgets have already been removed !");
        // Implicit broadcast with only an action and no target package. Any receiver registered
        // for DISABLED_ACTION gets it.
        Intent deleteIntent = new Intent(DISABLED_ACTION);
        context.sendBroadcast(deleteIntent);
        super.onDisabled(context);
    }

    /**
     * Does nothing beyond the default. Removing single instances needs no cleanup here; work for
     * the last instance happens in onDisabled.
     */
    @Override
    public void onDeleted(final Context context, final int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }
}
