/*
 * Holds fixed integer identifiers in two nested classes, one for layouts and one for view ids. As
 * static final int constants, the Java compiler copies their values into each place that uses
 * them, so changing a value needs those users rebuilt.
 */
package com.torbelio.res;

public final class Resources {
  /**
   * Values rise with each field. The notification entries run consecutively from 2131427385 to
   * 2131427399, fifteen fields in all.
   */
  public static final class Layout {
    public static final int notification_action = 2131427385;
    public static final int notification_action_tombstone = 2131427386;
    public static final int notification_media_action = 2131427387;
    public static final int notification_media_cancel_action = 2131427388;
    public static final int notification_template_big_media = 2131427389;
    public static final int notification_template_big_media_custom = 2131427390;
    public static final int notification_template_big_media_narrow = 2131427391;
    public static final int notification_template_big_media_narrow_custom = 2131427392;
    public static final int notification_template_custom_big = 2131427393;
    public static final int notification_template_icon_group = 2131427394;
    public static final int notification_template_lines_media = 2131427395;
    public static final int notification_template_media = 2131427396;
    public static final int notification_template_media_custom = 2131427397;
    public static final int notification_template_part_chronometer = 2131427398;
    public static final int notification_template_part_time = 2131427399;
    /**
     * The ad view entries continue from 2131427404 to 2131427409, five above the last notification
     * entry, again one per field.
     */
    public static final int view_admob_ad_unified = 2131427404;
    public static final int view_admob_ad_unified_big = 2131427405;
    public static final int view_fb_ad_larget = 2131427406;
    public static final int view_fb_ad_light_big = 2131427407;
    public static final int view_fb_ad_light_middle = 2131427408;
    public static final int view_fb_ad_middle = 2131427409;
  }
  /**
   * Values rise with each field from 2131230726 to 2131230979, with gaps between most groups.
   */
  public static final class Id {
    public static final int action0 = 2131230726;
    public static final int action_container = 2131230734;
    public static final int action_divider = 2131230736;
    public static final int action_image = 2131230737;
    public static final int action_text = 2131230743;
    public static final int actions = 2131230744;
    /**
     * ad_advertiser through ad_store run consecutively from 2131230746 to 2131230755, ten fields
     * with one value each.
     */
    public static final int ad_advertiser = 2131230746;
    public static final int ad_app_icon = 2131230747;
    public static final int ad_body = 2131230748;
    public static final int ad_call_to_action = 2131230749;
    public static final int ad_choices_container = 2131230750;
    public static final int ad_headline = 2131230751;
    public static final int ad_media = 2131230752;
    public static final int ad_price = 2131230753;
    public static final int ad_stars = 2131230754;
    public static final int ad_store = 2131230755;
    public static final int async = 2131230760;
    public static final int blocking = 2131230763;
    public static final int btn_content_action = 2131230765;
    public static final int cancel_action = 2131230767;
    public static final int chronometer = 2131230773;
    public static final int end_padder = 2131230803;
    public static final int fl_content_action = 2131230816;
    public static final int forever = 2131230817;
    public static final int icon = 2131230822;
    public static final int icon_group = 2131230823;
    public static final int im_content_ad = 2131230825;
    public static final int im_content_logo = 2131230826;
    public static final int info = 2131230835;
    public static final int italic = 2131230836;
    public static final int item_touch_helper_previous_elevation = 2131230837;
    public static final int line1 = 2131230841;
    public static final int line3 = 2131230842;
    /**
     * The lv_ prefixed entries are not consecutive: 2131230845, 2131230846 and then 2131230849.
     */
    public static final int lv_ad_body = 2131230845;
    public static final int lv_ad_title = 2131230846;
    public static final int lv_content_ad = 2131230849;
    public static final int media_actions = 2131230855;
    public static final int normal = 2131230869;
    public static final int notification_background = 2131230870;
    public static final int notification_main_column = 2131230871;
    public static final int notification_main_column_container = 2131230872;
    public static final int right_icon = 2131230887;
    public static final int right_side = 2131230888;
    public static final int status_bar_latest_event_content = 2131230928;
    public static final int text = 2131230936;
    public static final int text2 = 2131230937;
    public static final int time = 2131230946;
    public static final int title = 2131230947;
    /**
     * tv_ad_sponsored_label sits three below the pair tv_content_body and tv_content_headline,
     * which are consecutive.
     */
    public static final int tv_ad_sponsored_label = 2131230960;
    public static final int tv_content_body = 2131230963;
    public static final int tv_content_headline = 2131230964;
    public static final int view_light = 2131230979;
  }
}
