package com.mycompany.my_project_issue2;

public final class R {
    public static final class anim {
        public static final int flip_horizontal_in=0x7f030000;
        public static final int flip_horizontal_out=0x7f030001;
        public static final int overlap_up_in=0x7f030002;
        public static final int overlap_up_out=0x7f030003;
        public static final int separate_down_in=0x7f030004;
        public static final int separate_down_out=0x7f030005;
        public static final int slide_left_in=0x7f030006;
        public static final int slide_left_out=0x7f030007;
        public static final int slide_right_in=0x7f030008;
        public static final int slide_right_out=0x7f030009;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int activandroid_2_break_1=0x7f020000;
        public static final int activandroid_2_btn_std_bainv2_2_np3_9_6_10_10_selector=0x7f020001;
        public static final int activandroid_2_btn_std_bainv2_2_np3_9_6_10_10_selectordisabled=0x7f020002;
        public static final int activandroid_2_btn_std_bainv2_2_np3_9_6_10_10_selectorfocus=0x7f020003;
        public static final int activandroid_2_btn_std_bainv2_2_np3_9_6_10_10_selectornormal=0x7f020004;
        public static final int activandroid_2_btn_std_bainv2_2_np3_9_6_10_10_selectorpressed=0x7f020005;
        public static final int activandroid_2_rollover_3=0x7f020006;
        public static final int activandroid_2_select_4_np3_4_4_4_4_selector=0x7f020007;
        public static final int activandroid_2_select_4_np3_4_4_4_4_selectordisabled=0x7f020008;
        public static final int activandroid_2_select_4_np3_4_4_4_4_selectorfocus=0x7f020009;
        public static final int activandroid_2_select_4_np3_4_4_4_4_selectornormal=0x7f02000a;
        public static final int activandroid_2_select_4_np3_4_4_4_4_selectorpressed=0x7f02000b;
        public static final int activandroid_4_hololight_break_11=0x7f02000c;
        public static final int activandroid_4_hololight_btn_std_12_np3_9_6_10_10_selector=0x7f02000d;
        public static final int activandroid_4_hololight_btn_std_12_np3_9_6_10_10_selectordisabled=0x7f02000e;
        public static final int activandroid_4_hololight_btn_std_12_np3_9_6_10_10_selectorfocus=0x7f02000f;
        public static final int activandroid_4_hololight_btn_std_12_np3_9_6_10_10_selectornormal=0x7f020010;
        public static final int activandroid_4_hololight_btn_std_12_np3_9_6_10_10_selectorpressed=0x7f020011;
        public static final int activandroid_4_hololight_rollover_13=0x7f020012;
        public static final int activandroid_4_hololight_select_14_np3_4_4_4_4_selector=0x7f020013;
        public static final int activandroid_4_hololight_select_14_np3_4_4_4_4_selectordisabled=0x7f020014;
        public static final int activandroid_4_hololight_select_14_np3_4_4_4_4_selectorfocus=0x7f020015;
        public static final int activandroid_4_hololight_select_14_np3_4_4_4_4_selectornormal=0x7f020016;
        public static final int activandroid_4_hololight_select_14_np3_4_4_4_4_selectorpressed=0x7f020017;
        public static final int anim_scan_onde_1=0x7f020018;
        public static final int anim_scan_onde_10=0x7f020019;
        public static final int anim_scan_onde_11=0x7f02001a;
        public static final int anim_scan_onde_2=0x7f02001b;
        public static final int anim_scan_onde_3=0x7f02001c;
        public static final int anim_scan_onde_4=0x7f02001d;
        public static final int anim_scan_onde_5=0x7f02001e;
        public static final int anim_scan_onde_6=0x7f02001f;
        public static final int anim_scan_onde_7=0x7f020020;
        public static final int anim_scan_onde_8=0x7f020021;
        public static final int anim_scan_onde_9=0x7f020022;
        public static final int buttons_exit_5_selector=0x7f020023;
        public static final int buttons_exit_5_selectordisabled=0x7f020024;
        public static final int buttons_exit_5_selectorfocus=0x7f020025;
        public static final int buttons_exit_5_selectornormal=0x7f020026;
        public static final int buttons_exit_5_selectorpressed=0x7f020027;
        public static final int i_c_o_n_e________0=0x7f020028;
        public static final int ic_launcher=0x7f020029;
        public static final int nfc_animation=0x7f02002a;
        public static final int sts_gewijzigde_orderregel_6=0x7f02002b;
        public static final int sts_huidge_orderregel_7=0x7f02002c;
        public static final int sts_nieuwe_orderregel2_9=0x7f02002d;
        public static final int sts_nieuwe_orderregel_8=0x7f02002e;
        public static final int sts_verwijderde_oude_orderregel_10=0x7f02002f;
        public static final int wm_rupture_off=0x7f020030;
        public static final int wm_rupture_on=0x7f020031;
    }
    public static final class raw {
        public static final int build_info=0x7f040000;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int splashscreen_message=0x7f050002;
        public static final int splashscreen_title=0x7f050001;
        public static final int splashscreen_version=0x7f050003;
    }
    public static final class style {
        public static final int Holo_Dark_NoActionBar=0x7f060002;
        public static final int Holo_Light_NoActionBar=0x7f060001;
        public static final int Holo_Light_TitleBarText=0x7f060000;
    }
}
