package com.belrorix.camerakit;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int textInputPreviewContainerStyle = 2130969753;
        public static int textInputPreviewStyle = 2130969754;

        private attr() {
        }
    }

    public static final class color {
        public static int camera_kit_black_alpha_80 = 2131099696;
        public static int camera_kit_gray_100 = 2131099697;
        public static int camera_kit_gray_20 = 2131099698;
        public static int camera_kit_gray_60 = 2131099699;
        public static int camera_kit_gray_70 = 2131099700;
        public static int camera_kit_white_pure = 2131099701;

        private color() {
        }
    }

    public static final class dimen {
        public static int camera_kit_camera_lenses_carousel_widget_margin = 2131165268;
        public static int camera_kit_default_gap = 2131165269;
        public static int camera_kit_default_gap_2x = 2131165270;
        public static int camera_kit_lens_hint_text_size = 2131165271;
        public static int camera_kit_lens_hint_view_size_margin = 2131165272;
        public static int camera_kit_lens_loading_overlay_text_size = 2131165273;
        public static int camera_kit_lens_ui_composite_view_bottom_padding = 2131165274;
        public static int deprecated_v11_button4_text_size = 2131165287;
        public static int deprecated_v11_heading3_text_size = 2131165288;
        public static int deprecated_v11_heading5_text_size = 2131165289;
        public static int deprecated_v11_subtitle1_text_size = 2131165290;
        public static int deprecated_v11_subtitle3_text_size = 2131165291;
        public static int deprecated_v11_subtitle4_text_size = 2131165292;
        public static int icon_size_extra_smaller = 2131165388;
        public static int v11_action_mode_actionbar_small_label_font_size = 2131166045;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int camera_kit_background_rounded_light_gray = 2131230856;
        public static int camera_kit_background_rounded_white = 2131230857;
        public static int camera_kit_empty = 2131230858;
        public static int camera_kit_ic_ghostface_32x32 = 2131230859;
        public static int camera_kit_ic_x_24x24 = 2131230860;
        public static int camera_kit_negative_button_selector = 2131230861;
        public static int camera_kit_positive_button_selector = 2131230862;
        public static int snappables_start_button_highlight = 2131231091;
        public static int start_button_foreground = 2131231093;
        public static int svg_down_arrow_32x32 = 2131231094;
        public static int svg_right_arrow_32x32 = 2131231095;

        private drawable() {
        }
    }

    public static final class id {
        public static int camera_kit_lens_loading_overlay_view = 2131361895;
        public static int camera_kit_lenses_touch_view = 2131361896;
        public static int camerakit_behind_carousel_view = 2131361898;
        public static int camerakit_behind_carousel_view_stub = 2131361899;
        public static int camerakit_default_above_carousel_widgets_view = 2131361900;
        public static int camerakit_default_above_carousel_widgets_view_stub = 2131361901;
        public static int camerakit_hint_view = 2131361902;
        public static int camerakit_hint_view_stub = 2131361903;
        public static int camerakit_in_front_carousel_view = 2131361904;
        public static int camerakit_in_front_carousel_view_stub = 2131361905;
        public static int camerakit_lens_loading_overlay_view_stub = 2131361906;
        public static int camerakit_lenses_carousel_view = 2131361907;
        public static int camerakit_lenses_carousel_view_stub = 2131361908;
        public static int camerakit_lenses_gesture_view = 2131361909;
        public static int camerakit_lenses_text_input_view = 2131361910;
        public static int camerakit_lenses_view = 2131361911;
        public static int camerakit_lenses_viewstub = 2131361912;
        public static int camerakit_preview = 2131361913;
        public static int camerakit_preview_viewstub = 2131361914;
        public static int camerakit_touch_view_stub = 2131361915;
        public static int legal_pre_prompt_variant_g_accept = 2131362111;
        public static int legal_pre_prompt_variant_g_layout = 2131362112;
        public static int legal_pre_prompt_variant_g_negative = 2131362113;
        public static int legal_pre_prompt_variant_g_neutral = 2131362114;
        public static int legal_pre_prompt_variant_g_title = 2131362115;
        public static int legal_prompt_accept = 2131362116;
        public static int legal_prompt_close = 2131362117;
        public static int legal_prompt_ghostface = 2131362118;
        public static int legal_prompt_header = 2131362119;
        public static int legal_prompt_layout = 2131362120;
        public static int legal_prompt_summary = 2131362121;
        public static int legal_prompt_title = 2131362122;
        public static int lens_loading_overlay_view = 2131362123;

        private id() {
        }
    }

    public static final class layout {
        public static int camera_kit_above_carousel_widgets = 2131558431;
        public static int camera_kit_behind_carousel_view = 2131558432;
        public static int camera_kit_composite_layout = 2131558433;
        public static int camera_kit_in_front_carousel_view = 2131558434;
        public static int camera_kit_legal_pre_prompt_variant_g_layout = 2131558435;
        public static int camera_kit_legal_prompt_layout = 2131558436;
        public static int camera_kit_lens_hint_view = 2131558437;
        public static int camera_kit_lens_loading_overlay_view = 2131558438;
        public static int camera_kit_lenses_composite_layout = 2131558439;
        public static int camera_kit_lenses_text_input = 2131558440;
        public static int camera_kit_lenses_text_input_view = 2131558441;
        public static int camera_kit_lenses_touch_view = 2131558442;
        public static int camera_kit_preview = 2131558443;

        private layout() {
        }
    }

    public static final class raw {
        public static int camera_kit_default_fragment_shader = 2131820544;
        public static int camera_kit_default_vertex_shader = 2131820545;
        public static int discard_alpha_fragment_shader = 2131820546;

        private raw() {
        }
    }

    public static final class string {
        public static int camera_kit_camera_preview_content_description = 2131886163;
        public static int camera_kit_legal_prompt = 2131886164;
        public static int camera_kit_legal_prompt_accept = 2131886165;
        public static int camera_kit_legal_prompt_dismiss = 2131886166;
        public static int camera_kit_legal_prompt_terms_of_service = 2131886167;
        public static int camera_kit_legal_prompt_variant_g = 2131886168;
        public static int camera_kit_lens_loading = 2131886169;
        public static int camera_kit_pre_prompt_variant_g_adult = 2131886170;
        public static int camera_kit_pre_prompt_variant_g_adult_or_child = 2131886171;
        public static int camera_kit_pre_prompt_variant_g_cancel = 2131886172;
        public static int camera_kit_pre_prompt_variant_g_child = 2131886173;
        public static int camera_kit_pre_prompt_variant_g_find_your_parent = 2131886174;
        public static int camera_kit_pre_prompt_variant_g_i_am_guardian = 2131886175;
        public static int exo_download_completed = 2131886237;
        public static int exo_download_description = 2131886238;
        public static int exo_download_downloading = 2131886239;
        public static int exo_download_failed = 2131886240;
        public static int exo_download_notification_channel_name = 2131886241;
        public static int exo_download_paused = 2131886242;
        public static int exo_download_paused_for_network = 2131886243;
        public static int exo_download_paused_for_wifi = 2131886244;
        public static int exo_download_removing = 2131886245;
        public static int keep_res_dir_workaround = 2131886298;
        public static int lens_hint_blink = 2131886299;
        public static int lens_hint_blow_a_kiss = 2131886300;
        public static int lens_hint_come_closer = 2131886301;
        public static int lens_hint_do_not_smile = 2131886302;
        public static int lens_hint_do_not_try_with_a_friend = 2131886303;
        public static int lens_hint_draw_with_your_finger = 2131886304;
        public static int lens_hint_face_swap = 2131886305;
        public static int lens_hint_face_swap_camera_roll = 2131886306;
        public static int lens_hint_find_face = 2131886307;
        public static int lens_hint_keep_raising_your_eyebrows = 2131886308;
        public static int lens_hint_kiss = 2131886309;
        public static int lens_hint_kiss_again = 2131886310;
        public static int lens_hint_look_around = 2131886311;
        public static int lens_hint_look_down = 2131886312;
        public static int lens_hint_look_up = 2131886313;
        public static int lens_hint_make_some_noise = 2131886314;
        public static int lens_hint_nod_your_head = 2131886315;
        public static int lens_hint_now_kiss = 2131886316;
        public static int lens_hint_now_open_your_mouth = 2131886317;
        public static int lens_hint_now_raise_your_eyebrows = 2131886318;
        public static int lens_hint_now_smile = 2131886319;
        public static int lens_hint_open_your_mouth = 2131886320;
        public static int lens_hint_open_your_mouth_again = 2131886321;
        public static int lens_hint_open_your_mouth_voice_changer = 2131886322;
        public static int lens_hint_press_and_hold_for_song_info = 2131886323;
        public static int lens_hint_raise_eyebrows_or_open_mouth = 2131886324;
        public static int lens_hint_raise_your_eyebrows = 2131886325;
        public static int lens_hint_raise_your_eyebrows_again = 2131886326;
        public static int lens_hint_raise_your_eyebrows_voice_changer = 2131886327;
        public static int lens_hint_smile = 2131886328;
        public static int lens_hint_smile_again = 2131886329;
        public static int lens_hint_smile_voice_changer = 2131886330;
        public static int lens_hint_swap_camera = 2131886331;
        public static int lens_hint_tap = 2131886332;
        public static int lens_hint_tap_a_surface = 2131886333;
        public static int lens_hint_tap_ground = 2131886334;
        public static int lens_hint_tap_ground_to_place = 2131886335;
        public static int lens_hint_tap_surface_to_place = 2131886336;
        public static int lens_hint_try_friend = 2131886337;
        public static int lens_hint_try_rear_camera = 2131886338;
        public static int lens_hint_try_rear_camera_tooltip = 2131886339;
        public static int lens_hint_voice_changer = 2131886340;
        public static int lens_hint_warning_please_be_aware_of_your_surroundings = 2131886341;
        public static int lens_string_location_ar_location_cannot_be_determined_desc = 2131886342;
        public static int lens_string_location_ar_location_cannot_be_determined_title = 2131886343;
        public static int dalmenix_sdk_api_place_holder = 2131886466;
        public static int dalmenix_sdk_place_holder = 2131886467;

        private string() {
        }
    }

    public static final class style {
        public static int CameraKitTheme_Transparent = 2131951910;
        public static int InputField = 2131951951;
        public static int ThemeOverlay_CameraKit = 2131952306;
        public static int ThemeOverlay_CameraKit_Lenses_Input = 2131952307;
        public static int Widget_CameraKit_Button = 2131952486;
        public static int Widget_CameraKit_Button_Negative = 2131952487;
        public static int Widget_CameraKit_Button_Positive = 2131952488;
        public static int Widget_CameraKit_Lenses_InputPreview = 2131952489;
        public static int Widget_CameraKit_Lenses_InputPreview_Container = 2131952490;
        public static int Widget_CameraKit_Prompt_Title = 2131952491;

        private style() {
        }
    }
}
