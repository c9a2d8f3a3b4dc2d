package com.evnomex.gameserverstatusapp;

public final class R {
    public static final class string {
        public static final int action_websearch=0x7f060000;
        public static final int app_name=0x7f060001;
        public static final int app_not_available=0x7f060002;
        public static final int drawer_close=0x7f060003;
        public static final int drawer_open=0x7f060004;
        public static final int header=0x7f060005;
        public static final int hint_text=0x7f060006;
        public static final int loading_screen=0x7f060007;
    }
    public static final class array {
        public static final int servers_array=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_vertical_margin=0x7f050001;
        public static final int activity_horizontal_margin=0x7f050000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class drawable {
        public static final int backgroundpattern=0x7f020002;
        public static final int logo=0x7f02000d;
        public static final int xboriginal=0x7f020010;
        public static final int csgobg=0x7f020005;
        public static final int tf2bg=0x7f02000e;
        public static final int cssbg=0x7f020006;
        public static final int ic_launcher=0x7f020009;
        public static final int action_search=0x7f020000;
        public static final int ic_launcher_xblogo=0x7f02000b;
        public static final int xb2=0x7f02000f;
        public static final int border_ui=0x7f020003;
        public static final int background=0x7f020001;
        public static final int ic_drawer=0x7f020008;
        public static final int drawer_shadow=0x7f020007;
        public static final int location_web_site=0x7f02000c;
        public static final int browser_action=0x7f020004;
        public static final int ic_launcher_new=0x7f02000a;
    }
    public static final class attr {
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class id {
        public static final int serverIp=0x7f090003;
        public static final int serverPort=0x7f090004;
        public static final int submitButton=0x7f090005;
        public static final int imagecsgoc=0x7f090006;
        public static final int headercsgoc=0x7f090014;
        public static final int listcsgoc=0x7f090015;
        public static final int textcsgoc8=0x7f090007;
        public static final int textcsgoc0=0x7f090008;
        public static final int textcsgoc1=0x7f090009;
        public static final int textcsgoc3=0x7f09000a;
        public static final int textcsgoc2=0x7f09000b;
        public static final int textcsgoc5=0x7f09000c;
        public static final int textcsgoc6=0x7f09000d;
        public static final int textcsgoc7=0x7f09000e;
        public static final int textcsgoc9=0x7f09000f;
        public static final int textcsgoc10=0x7f090010;
        public static final int textcsgoc12=0x7f090011;
        public static final int textcsgoc13=0x7f090012;
        public static final int textcsgoc14=0x7f090013;
        public static final int image=0x7f090016;
        public static final int textView8=0x7f090018;
        public static final int textView1=0x7f09001a;
        public static final int textView0=0x7f090019;
        public static final int textView3=0x7f09001b;
        public static final int textView2=0x7f09001c;
        public static final int textView5=0x7f09001d;
        public static final int textView10=0x7f090021;
        public static final int textView6=0x7f09001e;
        public static final int textView7=0x7f09001f;
        public static final int textView9=0x7f090020;
        public static final int textView13=0x7f090023;
        public static final int textView12=0x7f090022;
        public static final int textView14=0x7f090024;
        public static final int imagecss=0x7f090017;
        public static final int listView=0x7f090026;
        public static final int headercss=0x7f090025;
        public static final int PLAYER=0x7f090027;
        public static final int SCORE=0x7f090028;
        public static final int TIME=0x7f090029;
        public static final int startupimg=0x7f09002a;
        public static final int textcsgo3=0x7f090031;
        public static final int textcsgo6=0x7f090034;
        public static final int textcsgo7=0x7f090035;
        public static final int textcsgo9=0x7f090036;
        public static final int textcsgo10=0x7f090037;
        public static final int textcsgo12=0x7f090038;
        public static final int textcsgo14=0x7f09003a;
        public static final int textcsgo0=0x7f09002f;
        public static final int imagecsgo=0x7f09002d;
        public static final int textcsgo8=0x7f09002e;
        public static final int textcsgo1=0x7f090030;
        public static final int textcsgo2=0x7f090032;
        public static final int textcsgo5=0x7f090033;
        public static final int textcsgo13=0x7f090039;
        public static final int headercsgo=0x7f09003b;
        public static final int content_frame=0x7f090001;
        public static final int drawer_layout=0x7f090000;
        public static final int left_drawer=0x7f090002;
        public static final int imagetf=0x7f09004d;
        public static final int headertf=0x7f09005b;
        public static final int textmix8=0x7f09003e;
        public static final int listmix=0x7f09004c;
        public static final int headermix=0x7f09004b;
        public static final int imagecssmix=0x7f09003d;
        public static final int listcsgo=0x7f09003c;
        public static final int listtf=0x7f09005c;
        public static final int action_websearch=0x7f09005d;
        public static final int textmix0=0x7f09003f;
        public static final int textmix1=0x7f090040;
        public static final int textmix2=0x7f090042;
        public static final int textmix3=0x7f090041;
        public static final int textmix5=0x7f090043;
        public static final int textmix10=0x7f090047;
        public static final int textmix6=0x7f090044;
        public static final int textmix7=0x7f090045;
        public static final int textmix9=0x7f090046;
        public static final int textmix13=0x7f090049;
        public static final int textmix12=0x7f090048;
        public static final int textmix14=0x7f09004a;
        public static final int texttf0=0x7f09004f;
        public static final int texttf8=0x7f09004e;
        public static final int texttf1=0x7f090050;
        public static final int texttf2=0x7f090052;
        public static final int texttf3=0x7f090051;
        public static final int texttf10=0x7f090057;
        public static final int texttf5=0x7f090053;
        public static final int texttf6=0x7f090054;
        public static final int texttf7=0x7f090055;
        public static final int texttf9=0x7f090056;
        public static final int texttf13=0x7f090059;
        public static final int texttf12=0x7f090058;
        public static final int texttf14=0x7f09005a;
        public static final int textViewLogo2=0x7f09002b;
        public static final int textViewLogo=0x7f09002c;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int csgoc_info=0x7f030002;
        public static final int add_server=0x7f030001;
        public static final int fragment_planet=0x7f030004;
        public static final int xbcsgo_info=0x7f030008;
        public static final int startup=0x7f030007;
        public static final int xbcss_info=0x7f03000a;
        public static final int drawer_list_item=0x7f030003;
        public static final int xbtf2=0x7f03000b;
        public static final int row=0x7f030006;
        public static final int new_server=0x7f030005;
        public static final int xbcsmix_info=0x7f030009;
    }
}
