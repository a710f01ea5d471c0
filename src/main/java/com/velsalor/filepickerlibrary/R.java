package com.velsalor.filepickerlibrary;

/** Project Resource Mapping. */
public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f060023;
    public static int picker_dialog_bg_color = 0x7f06030b;
    public static int purple_200 = 0x7f060314;
    public static int purple_500 = 0x7f060315;
    public static int purple_700 = 0x7f060316;
    public static int teal_200 = 0x7f060328;
    public static int teal_700 = 0x7f060329;
    public static int white = 0x7f060342;

    private color() {}
  }

  public static final class drawable {
    public static int ic_camera = 0x7f08012b;
    public static int ic_download = 0x7f080134;
    public static int ic_file = 0x7f080139;
    public static int ic_media = 0x7f080146;
    public static int ic_select_premimum = 0x7f080164;
    public static int ic_video = 0x7f08016e;
    public static int plan_save_now = 0x7f0801d7;
    public static int transparent = 0x7f0801fc;

    private drawable() {}
  }

  public static final class id {
    public static int mtvText = 0x7f0a0253;
    public static int rvItems = 0x7f0a02da;
    public static int sivLogo = 0x7f0a0306;
    public static int tbToolbar = 0x7f0a033f;

    private id() {}
  }

  public static final class layout {
    public static int activity_pop_up = 0x7f0d002e;
    public static int item_pop_up = 0x7f0d0060;

    private layout() {}
  }

  public static final class string {
    public static int app_name = 0x7f130057;
    public static int err_capture_error = 0x7f1300b0;
    public static int err_config_null = 0x7f1300b1;
    public static int err_document_pick_error = 0x7f1300b2;
    public static int err_media_pick_error = 0x7f1300b3;
    public static int err_permission_denied = 0x7f1300b4;
    public static int err_permission_result = 0x7f1300b5;
    public static int err_write_storage_permission = 0x7f1300b6;
    public static int err_write_storage_setting = 0x7f1300b7;
    public static int file_permission = 0x7f1300ca;
    public static int str_cancel = 0x7f130218;
    public static int str_choose_option = 0x7f130219;
    public static int str_go_to_setting = 0x7f13021a;
    public static int str_ok = 0x7f13021b;

    private string() {}
  }

  public static final class style {
    public static int Theme_FilePicker_BottomSheet = 0x7f140268;
    public static int Theme_FilePicker_BottomSheetDialog = 0x7f140269;
    public static int Theme_FilePicker_Dialog = 0x7f14026a;
    public static int Theme_FilePicker_Dialog_NoActionBar = 0x7f14026b;
    public static int Theme_FilePicker_MediumComponent = 0x7f14026c;

    private style() {}
  }

  public static final class xml {
    public static int file_picker_library_provider = 0x7f160004;

    private xml() {}
  }
}
