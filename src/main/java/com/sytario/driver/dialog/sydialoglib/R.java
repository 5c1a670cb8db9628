package com.sytario.driver.dialog.sydialoglib;

public final class R {

    private R(){}

    public static final class layout {
        public static final  int lib_ui_layout_dialog_default = 0x7f0b00d8;

        private layout(){}
    }

    public static final class style {
        public static final int AnimUp =  0x7f0f0007;
        public static final  int translate_style = 0x7f0f0224;

        private style(){}

    }

    public static final class color {

        public static final  int red = 0x7f0500f1;

        public static final int c333333 = 0x7f050046;

        public static final int strokeColor = 0x7f05011a;

        public static final  int c666666 = 0x7f050047;

        public static final  int c999999 = 0x7f050048;

        public static final  int ce0e0e0 = 0x7f05004d;

        public static final  int ce6454a = 0x7f05004e;

        public static final  int bg_loading = 0x7f050021;

        public static final  int cffd28c = 0x7f050050;

        public static final  int cff9c03 = 0x7f05004f;

        public static final  int rippelColor = 0x7f0500f4;

        public static final  int CE6454A = 0x7f050000;

        public static final  int backgroud_gray = 0x7f05001b;

        public static final  int white = 0x7f050146;
        private color(){}

        public static final int orderitemstatus = 0x7f0500d5;

    }

    public static final class anim {
        public static final int push_bottom_in = 0x7f010029;

        public static final int push_bottom_out = 0x7f01002a;

        public static final int view_fade_in = 0x7f01003c;

        public static final int view_fade_out = 0x7f01003d;

        private anim(){}

    }

    public static final class id {

        public static final int txt_onlytitle = 0x7f080303;

        public static final int btn_cancel = 0x7f08004f;

        public static final int btn_ok = 0x7f080051;

        public static final int layout_havemsg = 0x7f080162;

        public static final  int layout_content = 0x7f080161;

        public static final  int dialog_title = 0x7f08009c;

        public static final  int dialog_content = 0x7f080099;

        private id(){}
    }

    public static final class string{
        public static final int app_name = 0x7f0e0028;

        private string(){}

    }

    public static final class drawable {

        public static final  int btn_cancel_border_bg_nol = 0x7f070077;

        public static final  int btn_cancel_border_bg_sel = 0x7f070078;

        public static final  int btn_assuere_border_bg_nol = 0x7f070075;

        public static final  int btn_assuere_border_bg_sel = 0x7f070076;

        public static final int selector_btn_cancel_border_bg = 0x7f070153;

        public static final int selector_btn_assuere_border_bg = 0x7f070152;

        public static final int lib_ui_btn_border_bg_nol = 0x7f070108;

        public static final int lib_ui_btn_border_bg_sel = 0x7f070109;

        public static final int lib_ui_roundlayout = 0x7f07010a;

        public static final int lib_ui_selector_btn_border_bg = 0x7f07010b;

        private drawable(){}

    }
}
