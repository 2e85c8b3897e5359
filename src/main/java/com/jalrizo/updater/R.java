package com.jalrizo.updater;

public final class R {
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060006;
        public static final int activity_vertical_margin = 0x7f060027;
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f02005d;
    }
    public static final class id {
        public static final int action_settings = 0x7f0c006e;
        public static final int additem = 0x7f0c003a;
        public static final int flush = 0x7f0c003b;
    }
    public static final class layout {
        public static final int main = 0x7f030010;
    }
    public static final class menu {
        public static final int main = 0x7f0d0000;
    }
    public static final class string {
        public static final int action_settings = 0x7f080040;
        public static final int app_name = 0x7f080042;
        public static final int auto_update_var_wifi = 0x7f080000;
        public static final int check_update = 0x7f080002;
        public static final int check_update_fail = 0x7f080003;
        public static final int check_update_message = 0x7f08001f;
        public static final int force_update__var_mobile = 0x7f080009;
        public static final int force_update__var_wifi = 0x7f08000a;
        public static final int hello_world = 0x7f080047;
        public static final int no_network = 0x7f08000b;

        public static final int no_updated_version = 0x7f08000c;
        public static final int ota_upate_hint = 0x7f08000d;
        public static final int system_downloader_err = 0x7f080019;
        public static final int update_cancel = 0x7f08001b;
        public static final int update_download = 0x7f08001c;
        public static final int update_install = 0x7f08001d;
        public static final int updating = 0x7f080039;

        public static final int os_update_dlg_cancel_btn = 0x7f08004d;
        public static final int os_update_dlg_msg = 0x7f08004e;
        public static final int os_update_dlg_ok_btn = 0x7f08004f;
        public static final int os_update_dlg_title = 0x7f080050;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f090000;
        public static final int AppTheme = 0x7f090001;
    }
}
