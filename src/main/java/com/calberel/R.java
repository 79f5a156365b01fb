package com.calberel;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int transparent=0x7f060000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int absico=0x7f020000;
        public static final int adown=0x7f020001;
        public static final int aistartlogo=0x7f020002;
        public static final int apphint=0x7f020003;
        public static final int aup=0x7f020004;
        public static final int bc=0x7f020005;
        public static final int blackbg=0x7f020006;
        public static final int border1=0x7f020007;
        public static final int border1c=0x7f020008;
        public static final int border2=0x7f020009;
        public static final int border3=0x7f02000a;
        public static final int border4=0x7f02000b;
        public static final int btn_crop_operator=0x7f02000c;
        public static final int btn_crop_pressed=0x7f02000d;
        public static final int btnbg=0x7f02000e;
        public static final int camera_crop_height=0x7f02000f;
        public static final int camera_crop_width=0x7f020010;
        public static final int cropico=0x7f020011;
        public static final int customprogress=0x7f020012;
        public static final int defaultportrait1=0x7f020013;
        public static final int disconnected=0x7f020014;
        public static final int hari=0x7f020015;
        public static final int harib=0x7f020016;
        public static final int haribhoomilogo1=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int ic_rotate_left=0x7f020019;
        public static final int ic_rotate_right=0x7f02001a;
        public static final int ig=0x7f02001b;
        public static final int image1=0x7f02001c;
        public static final int indicator_autocrop=0x7f02001d;
        public static final int l11border=0x7f02001e;
        public static final int left_arrow=0x7f02001f;
        public static final int logoa=0x7f020020;
        public static final int logocc=0x7f020021;
        public static final int menuico=0x7f020022;
        public static final int page1=0x7f020023;
        public static final int right_arrow=0x7f020024;
        public static final int scrollbg=0x7f020025;
        public static final int selector_crop_button=0x7f020026;
        public static final int shutter=0x7f020027;
        public static final int socialmedia=0x7f020028;
        public static final int ta=0x7f020029;
        public static final int ticon=0x7f02002a;
        public static final int ticonl=0x7f02002b;
        public static final int tna_portal=0x7f02002c;
        public static final int tnalogo600=0x7f02002d;
        public static final int txtbg=0x7f02002e;
        public static final int woodbg=0x7f02002f;
        public static final int woodbg1=0x7f020030;
        public static final int zoom_in=0x7f020031;
        public static final int zoom_out=0x7f020032;
        public static final int zoomin=0x7f020033;
        public static final int zoomout=0x7f020034;
    }
    public static final class id {
        public static final int btExit=0x7f080008;
        public static final int btOK=0x7f080009;
        public static final int discard=0x7f080001;
        public static final int etPassword=0x7f080007;
        public static final int gallery=0x7f080005;
        public static final int image=0x7f080000;
        public static final int pagenum_edit=0x7f080004;
        public static final int save=0x7f080002;
        public static final int take_picture=0x7f080006;
        public static final int username_view=0x7f080003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int cropimage=0x7f030001;
        public static final int dialog_pagenumber=0x7f030002;
        public static final int main=0x7f030003;
        public static final int pdf_file_password=0x7f030004;
    }
    public static final class string {
        public static final int action_settings=0x7f040007;
        public static final int app_name=0x7f040006;
        public static final int cancel=0x7f040000;
        public static final int hello_world=0x7f040008;
        public static final int no_storage_card=0x7f040004;
        public static final int not_enough_space=0x7f040005;
        public static final int preparing_card=0x7f040003;
        public static final int save=0x7f040001;
        public static final int saving_image=0x7f040002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050002;
        public static final int AppTheme=0x7f050003;
        public static final int CropButton=0x7f050000;
        public static final int CustomAlertDialogStyle=0x7f050005;
        public static final int MyTheme=0x7f050004;
        public static final int tallerBarStyle=0x7f050001;
    }
}
