package com.mediatek.appwidget.mms;

/**
 * Wrapper class for a bunch of static nested classes that hold reference
 * values. Values are often pointers to application-specific resources
 * (e.g., Strings and Layouts) defined in an XML file.
 */
public final class R {

    /**
     * Xml resource ids.
     */
    public static final class xml {
        public static final int mms_appwidget_info = 0x7f040000;
    };

    /**
     * String resource ids.
     */
    public static final class string {
        public static final int app_name = 0x7f050000;
        public static final int no_msg = 0x7f050001;
        public static final int setSubscribeStr = 0x7f050002;
        public static final int decide_whose_message_you_want_to_display = 0x7F050003;
        public static final int limit_contacts = 0x7F050004;
        public static final int num1 = 0x7F050005;
        public static final int num2 = 0x7F050006;
    };

    /**
     * Layout resource ids.
     */
    public static final class layout {
        public static final int contact_card = 0x7F030000;
        public static final int empty_card = 0x7F030001;
        public static final int loadingpage = 0x7F030002;
        public static final int loadingview = 0x7F030003;
        public static final int main = 0x7F030004;
        public static final int mms_appwidget = 0x7F030005;
        public static final int mms_card = 0x7F030006;
        public static final int mms_widget_messages = 0x7F030007;
        public static final int mms_widget_setting_control_bar = 0x7F030008;
        public static final int mms_widget_setting_grid_layout = 0x7F030009;
        public static final int mms_widget_setting_loading_layout = 0x7F03000a;
        public static final int mms_widget_setting_no_subscriber_layout = 0x7F03000b;
        public static final int mms_widget_setting_remote_view = 0x7F03000c;
        public static final int mms_widget_setting_subscriber_layout = 0x7F03000d;
        public static final int sms_card = 0x7F03000e;
    };

    /**
     * View id resources.
     */
    public static final class id {
        public static final int card = 0x7f070000;

        public static final int nosubscribe = 0x7f070001;

        /** setSubscribeStr */
        public static final int setSubscribeStr = 0x7f070002;

        public static final int nomessage = 0x7f070003;

        public static final int bottom_area = 0x7f070004;

        public static final int btn_setting = 0x7f070005;

        public static final int view_animator = 0x7f070006;

        /**
         * contact_info
         */
        public static final int contact_info = 0x7f070007;

        /**
         * mms_address
         */
        public static final int mms_address = 0x7f070008;

        /**
         * mms_date
         */
        public static final int mms_date = 0x7f070009;

        /**
         * mms_ic_sim
         */
        public static final int mms_ic_sim = 0x7f07000a;

        /**
         * content
         */
        public static final int content = 0x7f07000b;

        /**
         * subject
         */
        public static final int subject = 0x7f07000c;

        /**
         * attach_thumbnail
         */
        public static final int attach_thumbnail = 0x7f07000d;

        /**
         * mms_avatar
         */
        public static final int mms_avatar = 0x7f07000f;

        /**
         * mms_index
         */
        public static final int mms_index = 0x7f07000e;

        /**
         * remoteview
         */
        public static final int remoteview = 0x7f070010;

        /**
         * fifthstaticcard
         */
        public static final int fifthstaticcard = 0x7F070012;

        /**
         * staticview
         */
        public static final int staticview = 0x7f070011;

        /**
         * sms_card
         */
        public static final int sms_card = 0x7F070014;

        /**
         * thirdstaticcard
         */
        public static final int thirdstaticcard = 0x7F070016;

        /**
         * forthstaticcard
         */
        public static final int forthstaticcard = 0x7F070015;

        /**
         * mms_card
         */
        public static final int mms_card = 0x7F070013;

        /**
         * firststaticcard
         */
        public static final int firststaticcard = 0x7F070018;

        /**
         * secondstaticcard
         */
        public static final int secondstaticcard = 0x7F070017;

        /**
         * emptycard
         */
        public static final int emptycard = 0x7F070019;

        /**
         * emptycardLayout
         */
        public static final int emptycardLayout = 0x7F07001A;

        /**
         * empty_card
         */
        public static final int empty_card = 0x7F07001B;

        /**
         * loadingcard
         */
        public static final int loadingcard = 0x7F07001C;

        /**
         * loading
         */
        public static final int loading = 0x7F07001D;

        /**
         * loadingview
         */
        public static final int loadingview = 0x7F07001E;

        /**
         * mms_setting_layout
         */
        public static final int mms_setting_layout = 0x7F070023;

        /**
         * mms_widget_setting_loading_layout
         */
        public static final int mms_widget_setting_loading_layout = 0x7F070024;

        /**
         * mms_widget_setting_no_subscriber_layout
         */
        public static final int mms_widget_setting_no_subscriber_layout = 0x7F070025;

        /**
         * mms_widget_setting_subscriber_layout
         */
        public static final int mms_widget_setting_subscriber_layout = 0x7F070026;

        /**
         * mms_widget_setting_grid_layout_1
         */
        public static final int mms_widget_setting_grid_layout_1 = 0x7F070028;

        /**
         * mms_widget_setting_grid_layout_2
         */
        public static final int mms_widget_setting_grid_layout_2 = 0x7F070029;

        /**
         * mms_widget_setting_grid_layout_3
         */
        public static final int mms_widget_setting_grid_layout_3 = 0x7F07002A;

        /**
         * mms_setting_grid_layout
         */
        public static final int mms_setting_grid_layout = 0x7F070027;

        /**
         * sms_address
         */
        public static final int sms_address = 0x7F07002B;

        /**
         * sms_date
         */
        public static final int sms_date = 0x7F07002C;

        /**
         * sms_ic_sim
         */
        public static final int sms_ic_sim = 0x7F07002D;

        /**
         * body_area
         */
        public static final int body_area = 0x7F07002E;

        /**
         * sms_body
         */
        public static final int sms_body = 0x7F07002F;

        /**
         * sms_avatar
         */
        public static final int sms_avatar = 0x7F070031;

        /**
         * sms_index
         */
        public static final int sms_index = 0x7F070030;

        /**
         * mms_widget_setting_grid_cell_1
         */
        public static final int mms_widget_setting_grid_cell_1 = 0x7F07001F;

        /**
         * mms_widget_setting_grid_cell_2
         */
        public static final int mms_widget_setting_grid_cell_2 = 0x7F070020;

        /**
         * mms_widget_setting_grid_cell_3
         */
        public static final int mms_widget_setting_grid_cell_3 = 0x7F070021;

        /**
         * mms_widget_setting_grid_cell_4
         */
        public static final int mms_widget_setting_grid_cell_4 = 0x7F070022;

    };

    /**
     * Drawable resource ids.
     */
    public static final class drawable {
        /**
         * default_avatar_red
         */
        public static final int default_avatar_red = 0x7F020003;
        /**
         * default_avatar_blue
         */
        public static final int default_avatar_blue = 0x7F020002;
        /**
         * default_avatar_yellow
         */
        public static final int default_avatar_yellow = 0x7F020004;
        public static final int ic_launcher_smsmms = 0x7F020005;
        /**
         * blue
         */
        public static final int ic_sim_blue = 0x7F020006;
        /**
         * green
         */
        public static final int ic_sim_green = 0x7F020007;
        /**
         * orange
         */
        public static final int ic_sim_orange = 0x7F020008;
        /**
         * pink
         */
        public static final int ic_sim_pink = 0x7F020009;
        /**
         * purple
         */
        public static final int ic_sim_purple = 0x7F02000A;

        /**
         * red
         */
        public static final int ic_sim_red = 0x7F02000B;
        /**
         * ultramarine
         */
        public static final int ic_sim_ultramarine = 0x7F02000C;
        /**
         * yellow
         */
        public static final int ic_sim_yellow = 0x7F02000D;

        /**
         * default_attach_thumbnail
         */
        public static final int default_attach_thumbnail = 0x7F020001;
        /**
         * setting_add_card
         */
        public static final int setting_add_card = 0x7F020011;
        /**
         * setting_add_disable
         */
        public static final int setting_add_disable = 0x7F020012;
        /**
         * setting_contact_card_bg
         */
        public static final int setting_contact_card_bg = 0x7F020015;
        /**
         * setting_default_avatar_blue
         */
        public static final int setting_default_avatar_blue = 0x7F020016;
        /**
         * setting_default_avatar_red
         */
        public static final int setting_default_avatar_red = 0x7F020017;
        /**
         * setting_default_avatar_yellow
         */
        public static final int setting_default_avatar_yellow = 0x7F020018;
        /**
         * setting_delete
         */
        public static final int setting_delete = 0x7F020019;
        /**
         * setting_delete_flag
         */
        public static final int setting_delete_flag = 0x7F02001A;
        /**
         * setting_delete_highlight
         */
        public static final int setting_delete_highlight = 0x7F02001C;
        /**
         * setting_back
         */
        public static final int setting_back = 0x7F020013;
        /**
         * setting_back_highlight
         */
        public static final int setting_back_highlight = 0x7F020014;
        /**
         * setting_indicator_bg
         */
        public static final int setting_indicator_bg = 0x7F02001D;
        /**
         * setting_delete_flag_press
         */
        public static final int setting_delete_flag_press = 0x7F02001B;

        public static final int attach_frame = 0x7F020000;
        public static final int wgt_message_bg = 0x7f02001e;
        public static final int wgt_message_bg_color_bar = 0x7f02001f;
        public static final int wgt_message_photo_frame = 0x7f020020;
        public static final int wgt_message_setting_bg = 0x7f020021;
        public static final int wgt_message_setting_photo_frame = 0x7f020022;
        public static final int wgt_message_settings_btn = 0x7f020023;
        public static final int wgt_message_settings_highlight_btn = 0x7f020024;

        public static final int selector_setting_delete = 0x7f020010;

        public static final int selector_setting_back = 0x7f02000e;

        public static final int selector_setting_btn = 0x7f02000f;
    };

    /**
     * Container for attr statics
     */
    public static final class attr {
    }
}
