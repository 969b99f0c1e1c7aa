package com.ellaro.lib;

public final class R {
    public static final class xml {
        public static final int sdkgyln_file_paths = 0x7f090000;
    }
    public static final class mipmap {
        public static final int host_sdkgyln_icon_back = 0x7f060000;
        public static final int host_sdkgyln_icon_back_white = 0x7f060001;
        public static final int host_sdkgyln_pay_icon_alipay = 0x7f060002;
        public static final int host_sdkgyln_pay_icon_wechat = 0x7f060003;
        public static final int host_sdkgyln_pay_selete_icon = 0x7f060004;
        public static final int host_sdkgyln_pay_un_icon = 0x7f060005;
        public static final int sdkgyln_loading_bg = 0x7f060008;
    }
    public static final class layout {
        public static final int sdkgyln_dialog_app_update_host = 0x7f050001;
        public static final int sdkgyln_host_dialog_webview = 0x7f050002;
        public static final int sdkgyln_host_pay_landscape = 0x7f050003;
        public static final int sdkgyln_host_pay_portrait = 0x7f050004;
        public static final int sdkgyln_host_pay_qrcode = 0x7f050005;
    }
    public static final class id {
        public static final int btn_platform_register_ph = 0x7f040000;
        public static final int host_sdkgyln_pay_7bi = 0x7f040001;
        public static final int host_sdkgyln_pay_alipay = 0x7f040002;
        public static final int host_sdkgyln_pay_alipay_iv = 0x7f040003;
        public static final int host_sdkgyln_pay_cash_icon = 0x7f040004;
        public static final int host_sdkgyln_pay_cost_tv = 0x7f040005;
        public static final int host_sdkgyln_pay_wechat = 0x7f040006;
        public static final int host_sdkgyln_pay_wechat_iv = 0x7f040007;
        public static final int iy_tv_re_download = 0x7f040008;
        public static final int rl_host_sdkgyln_pay_title = 0x7f04000c;
        public static final int sdkgyln_back_title = 0x7f04000e;
        public static final int sdkgyln_btn_pay = 0x7f04000f;
        public static final int sdkgyln_btn_tv_back = 0x7f040010;
        public static final int sdkgyln_btn_update_cancel = 0x7f040011;
        public static final int sdkgyln_btn_update_ok = 0x7f040012;
        public static final int sdkgyln_iv_pay_QrCode = 0x7f040013;
        public static final int sdkgyln_iv_pay_cancel = 0x7f040014;
        public static final int sdkgyln_ll_update_btn = 0x7f040015;
        public static final int sdkgyln_ll_update_progress = 0x7f040016;
        public static final int sdkgyln_loading_anim = 0x7f040017;
        public static final int sdkgyln_pay_wv = 0x7f040018;
        public static final int sdkgyln_tv_cer_title = 0x7f040019;
        public static final int sdkgyln_tv_loading_tips = 0x7f04001a;
        public static final int sdkgyln_tv_update_progress = 0x7f04001b;
        public static final int sdkgyln_tv_update_tips = 0x7f04001c;
        public static final int sdkgyln_update_progress = 0x7f04001d;
        public static final int tv_host_sdkgyln_pay_amount_tv = 0x7f04001e;
    }
    public static final class drawable {
        public static final int host_sdkgyln__cricle_15dp_bg_white = 0x7f030000;
        public static final int host_sdkgyln_btn_bg_normal_red = 0x7f030001;
        public static final int host_sdkgyln_cricle_bg_red = 0x7f030002;
        public static final int host_sdkgyln_cricle_top_bg_red = 0x7f030003;
        public static final int host_sdkgyln_progress_bar = 0x7f030004;
        public static final int host_sdkgyln_title_bg = 0x7f030005;
        public static final int sdkgyln_anim_loading_white = 0x7f030006;
        public static final int sdkgyln_loading_white_dq1 = 0x7f030007;
        public static final int sdkgyln_loading_white_dq2 = 0x7f030008;
        public static final int sdkgyln_loading_white_dq3 = 0x7f030009;
        public static final int sdkgyln_loading_white_dq4 = 0x7f03000a;
        public static final int sdkgyln_loading_white_dq5 = 0x7f03000b;
        public static final int sdkgyln_loading_white_dq6 = 0x7f03000c;
        public static final int sdkgyln_loading_white_dq7 = 0x7f03000d;
        public static final int sdkgyln_loading_white_dq8 = 0x7f03000e;
    }
    public static final class color {
        public static final int sdkgyln_auxi_color = 0x7f020000;
        public static final int sdkgyln_bg_listview_color_select = 0x7f020001;
        public static final int sdkgyln_black = 0x7f020002;
        public static final int sdkgyln_btn_color_end = 0x7f020003;
        public static final int sdkgyln_btn_color_start = 0x7f020004;
        public static final int sdkgyln_bule_color = 0x7f020005;
        public static final int sdkgyln_bule_color2 = 0x7f020006;
        public static final int sdkgyln_cash_red_color = 0x7f020007;
        public static final int sdkgyln_color_black = 0x7f020008;
        public static final int sdkgyln_color_white = 0x7f020009;
        public static final int sdkgyln_dimgray_color = 0x7f02000a;
        public static final int sdkgyln_float_title_color = 0x7f02000b;
        public static final int sdkgyln_gray_color = 0x7f02000c;
        public static final int sdkgyln_gray_txt_color = 0x7f02000d;
        public static final int sdkgyln_green_text_color = 0x7f02000e;
        public static final int sdkgyln_hint_gray_color = 0x7f02000f;
        public static final int sdkgyln_line_color = 0x7f020010;
        public static final int sdkgyln_line_color_deep = 0x7f020011;
        public static final int sdkgyln_main_text_color = 0x7f020012;
        public static final int sdkgyln_red_color = 0x7f020013;
        public static final int sdkgyln_text_color_39 = 0x7f020014;
        public static final int sdkgyln_text_color_49 = 0x7f020015;
        public static final int sdkgyln_text_color_50 = 0x7f020016;
        public static final int sdkgyln_text_color_68 = 0x7f020017;
        public static final int sdkgyln_text_color_70 = 0x7f020018;
        public static final int sdkgyln_text_color_8D = 0x7f020019;
        public static final int sdkgyln_transparent_color = 0x7f02001a;
    }
    public static final class attr {
        public static final int layout_aspectRatio_s = 0x7f010000;
        public static final int layout_heightPercent_s = 0x7f010001;
        public static final int layout_marginBottomPercent_s = 0x7f010002;
        public static final int layout_marginEndPercent_s = 0x7f010003;
        public static final int layout_marginLeftPercent_s = 0x7f010004;
        public static final int layout_marginPercent_s = 0x7f010005;
        public static final int layout_marginRightPercent_s = 0x7f010006;
        public static final int layout_marginStartPercent_s = 0x7f010007;
        public static final int layout_marginTopPercent_s = 0x7f010008;
        public static final int layout_maxHeightPercent_s = 0x7f010009;
        public static final int layout_maxWidthPercent_s = 0x7f01000a;
        public static final int layout_minHeightPercent_s = 0x7f01000b;
        public static final int layout_minWidthPercent_s = 0x7f01000c;
        public static final int layout_paddingBottomPercent_s = 0x7f01000d;
        public static final int layout_paddingLeftPercent_s = 0x7f01000e;
        public static final int layout_paddingPercent_s = 0x7f01000f;
        public static final int layout_paddingRightPercent_s = 0x7f010010;
        public static final int layout_paddingTopPercent_s = 0x7f010011;
        public static final int layout_textSizePercent_s = 0x7f010012;
        public static final int layout_widthPercent_s = 0x7f010013;
    }
}
