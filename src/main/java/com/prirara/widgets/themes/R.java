package com.prirara.widgets.themes;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int containerCornerRadius = 0x7f010120;

    public static final int containerDeltaLength = 0x7f010121;

    public static final int containerShadowColor = 0x7f010122;

    public static final int containerShadowRadius = 0x7f010123;

    public static final int deltaX = 0x7f01015e;

    public static final int deltaY = 0x7f01015f;

    public static final int enable = 0x7f010189;

    public static final int radius = 0x7f010348;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f050028;

    public static final int purple_200 = 0x7f050249;

    public static final int purple_500 = 0x7f05024a;

    public static final int purple_700 = 0x7f05024b;

    public static final int teal_200 = 0x7f050259;

    public static final int teal_700 = 0x7f05025a;

    public static final int white = 0x7f050260;
  }

  public static final class drawable {
    private drawable() {}

    public static final int clock_dial = 0x7f07006d;

    public static final int ic_launcher_background = 0x7f070075;

    public static final int ic_launcher_foreground = 0x7f070076;
  }

  public static final class id {
    private id() {}

    public static final int apply = 0x7f080051;

    public static final int bg = 0x7f080061;

    public static final int cancel = 0x7f08006d;

    public static final int clock = 0x7f080086;

    public static final int close = 0x7f080088;

    public static final int color = 0x7f08008b;

    public static final int color_title = 0x7f08008c;

    public static final int cont = 0x7f080090;

    public static final int content = 0x7f080092;

    public static final int count = 0x7f080098;

    public static final int dw = 0x7f0800c0;

    public static final int free = 0x7f0800e0;

    public static final int line = 0x7f08010e;

    public static final int line2 = 0x7f080110;

    public static final int list = 0x7f080113;

    public static final int loading = 0x7f080116;

    public static final int login = 0x7f080118;

    public static final int logo = 0x7f080119;

    public static final int main_say = 0x7f08011a;

    public static final int mill_1 = 0x7f080134;

    public static final int mill_2 = 0x7f080135;

    public static final int permission = 0x7f08017c;

    public static final int permission_anim = 0x7f08017d;

    public static final int pic = 0x7f08017f;

    public static final int preview = 0x7f080185;

    public static final int pwd = 0x7f080188;

    public static final int pwd_content = 0x7f080189;

    public static final int ref = 0x7f08018e;

    public static final int second_1 = 0x7f0801aa;

    public static final int second_2 = 0x7f0801ab;

    public static final int select_or_add = 0x7f0801ad;

    public static final int set = 0x7f0801b0;

    public static final int shadow = 0x7f0801b1;

    public static final int start = 0x7f0801cd;

    public static final int start_anim = 0x7f0801d1;

    public static final int theme = 0x7f0801fc;

    public static final int title = 0x7f0801fe;

    public static final int topbg = 0x7f080204;

    public static final int username = 0x7f08021a;

    public static final int version = 0x7f08021f;

    public static final int video = 0x7f080222;

    public static final int widget = 0x7f08022c;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_google_back = 0x7f0b002d;

    public static final int activity_main = 0x7f0b002e;

    public static final int activity_screen_splash = 0x7f0b002f;

    public static final int activity_theme_pre = 0x7f0b0030;

    public static final int activity_widget_apply = 0x7f0b0031;

    public static final int activity_widget_count = 0x7f0b0032;

    public static final int activity_widget_list = 0x7f0b0033;

    public static final int dialog_count_trail = 0x7f0b0044;

    public static final int dialog_google_back = 0x7f0b0045;

    public static final int dialog_login = 0x7f0b0046;

    public static final int dialog_theme_show = 0x7f0b0047;

    public static final int dialog_trail_loading = 0x7f0b0048;

    public static final int item_widget_list = 0x7f0b0049;

    public static final int layout_base_widget = 0x7f0b004a;

    public static final int widget_clock = 0x7f0b0096;

    public static final int widget_pic = 0x7f0b0097;

    public static final int widget_watch = 0x7f0b0098;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int close = 0x7f0d0000;

    public static final int count_bg = 0x7f0d0001;

    public static final int count_title = 0x7f0d0002;

    public static final int dark_logo = 0x7f0d0003;

    public static final int ic_launcher = 0x7f0d0004;

    public static final int ic_launcher_round = 0x7f0d0005;

    public static final int list_add_button = 0x7f0d0006;

    public static final int list_select_button = 0x7f0d0007;

    public static final int list_title = 0x7f0d0008;

    public static final int list_top_bg = 0x7f0d0009;

    public static final int logo = 0x7f0d000a;

    public static final int main_button = 0x7f0d000b;

    public static final int main_color = 0x7f0d000c;

    public static final int main_color_title = 0x7f0d000d;

    public static final int main_sc_bg = 0x7f0d000e;

    public static final int mark = 0x7f0d000f;

    public static final int only_two = 0x7f0d0010;

    public static final int permission = 0x7f0d0011;

    public static final int screen_bg = 0x7f0d0012;

    public static final int screen_title = 0x7f0d0013;

    public static final int setting_fill = 0x7f0d0014;

    public static final int theme_pre = 0x7f0d0015;

    public static final int w_battery = 0x7f0d0016;

    public static final int w_bir = 0x7f0d0017;

    public static final int w_cat = 0x7f0d0018;

    public static final int w_clock = 0x7f0d0019;

    public static final int w_cold = 0x7f0d001a;

    public static final int w_color = 0x7f0d001b;

    public static final int w_diary = 0x7f0d001c;

    public static final int w_game = 0x7f0d001d;

    public static final int w_music = 0x7f0d001e;

    public static final int w_note = 0x7f0d001f;

    public static final int w_pic = 0x7f0d0020;

    public static final int w_run = 0x7f0d0021;

    public static final int w_watch = 0x7f0d0022;

    public static final int w_word = 0x7f0d0023;

    public static final int watch_bg = 0x7f0d0024;
  }

  public static final class raw {
    private raw() {}

    public static final int count_video = 0x7f0f0000;

    public static final int main_video = 0x7f0f0001;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f10001c;

    public static final int free = 0x7f10002b;

    public static final int free_subed = 0x7f10002c;

    public static final int google_back = 0x7f10002d;

    public static final int main_say = 0x7f100042;

    public static final int main_say_subed = 0x7f100043;
  }

  public static final class style {
    private style() {}

    public static final int Theme_MagicWidgets = 0x7f110215;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] RoundLayout = { 0x7f010348 };

    public static final int RoundLayout_radius = 0;

    public static final int[] ShadowContainer = { 0x7f010120, 0x7f010121, 0x7f010122, 0x7f010123, 0x7f01015e, 0x7f01015f, 0x7f010189 };

    public static final int ShadowContainer_containerCornerRadius = 0;

    public static final int ShadowContainer_containerDeltaLength = 1;

    public static final int ShadowContainer_containerShadowColor = 2;

    public static final int ShadowContainer_containerShadowRadius = 3;

    public static final int ShadowContainer_deltaX = 4;

    public static final int ShadowContainer_deltaY = 5;

    public static final int ShadowContainer_enable = 6;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f130000;

    public static final int base_provider_info = 0x7f130001;

    public static final int data_extraction_rules = 0x7f130002;

    public static final int pic_provider_info = 0x7f130003;

    public static final int watch_provider_info = 0x7f13000a;
  }
}
