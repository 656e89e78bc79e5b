/*
 * Fixed set of analytics events, each pairing a Kotlin constant with the lowercase string code
 * that is actually sent. The seedEvent overload taking an AnalyticsEvent passes only code to
 * Firebase Analytics. Renaming a constant therefore leaves the reported data unchanged, but
 * editing a code string makes a new event name. Two constants sharing a code could not be told
 * apart in reports. Codes must also stay within Firebase's limit of 40 letters, digits or
 * underscores; the longest here, sub_retain_continue_success_3months, is 35 characters.
 */
package solbetix.trumpvpn.models

enum class AnalyticsEvent(val code: String) {
    /**
     * These five codes all end in _sub, and each prefix makes a separate event name.
     */
    HOME_UP_SUB("home_up_sub"),
    OTHER_ZONE_SUB("other_zone_sub"),
    IP_WARNING_SUB("ip_warning_sub"),
    DNS_WARNING_SUB("dns_warning_sub"),
    CONNECT_SUB("connect_sub"),

    /**
     * SUB_SUCCESS_TOTAL has no plan suffix. The plan events come in click and success pairs for
     * week, month, 3months and year.
     */
    SUB_SUCCESS_TOTAL("sub_success_total"),
    SUB_CLICK_MONTH("sub_click_month"),
    SUB_CLICK_WEEK("sub_click_week"),
    SUB_CLICK_3MONTHS("sub_click_3months"),
    SUB_CLICK_YEAR("sub_click_year"),
    SUB_SUCCESS_MONTH("sub_success_month"),
    SUB_SUCCESS_WEEK("sub_success_week"),
    SUB_SUCCESS_3MONTHS("sub_success_3months"),
    SUB_SUCCESS_YEAR("sub_success_year"),
    SET_FEEDBACK("set_feedback"),
    SET_RATE("set_rate"),
    SET_SHARE("set_share"),
    VPN_CONNECT("vpn_connect"),
    VPN_CONNECTED("vpn_connected"),
    VPN_DISCONNECT("vpn_disconnect"),
    APP_START("app_start"),
    APP_START_LOADING_SHOW("app_start_loading_show"),
    FIRST_OPEN("first_open"),
    FIRST_OPEN_LOADING_SHOW("first_open_loading_show"),
    FIRST_OPEN_GUIDE_SHOW("first_open_guide_show"),
    FIRST_OPEN_GUIDE_DNS_CLICK("first_open_guide_dns_click"),
    FIRST_OPEN_GUIDE_IP_CLICK("first_open_guide_ip_click"),
    STREAMING_SUB("streaming_sub"),
    VPN_SERVER_PAGE_SHOW("vpn_server_page_show"),
    VPN_SERVER_CLICK_TOTAL("vpn_server_click_total"),
    STREAMING_PAGE_SHOW("streaming_page_show"),
    STREAMING_SERVER_CLICK_TOTAL("streaming_server_click_total"),

    /**
     * The IP warning set has click and success events only for month, 3months and year, with no
     * week variant.
     */
    SUB2_IP_WARNING_PAGE_SHOW("sub2_ip_warning_page_show"),
    SUB2_IP_WARNING_HIDE_CLICK("sub2_ip_warning_hide_click"),
    SUB2_IP_WARNING_MONTH_CLICK("sub2_ip_warning_month_click"),
    SUB2_IP_WARNING_3MONTHS_CLICK("sub2_ip_warning_3months_click"),
    SUB2_IP_WARNING_YEAR_CLICK("sub2_ip_warning_year_click"),
    SUB2_IP_WARNING_MONTH_SUCCESS("sub2_ip_warning_month_success"),
    SUB2_IP_WARNING_3MONTHS_SUCCESS("sub2_ip_warning_3months_success"),
    SUB2_IP_WARNING_YEAR_SUCCESS("sub2_ip_warning_year_success"),

    SUB3_DNS_WARNING_PAGE_SHOW("sub3_dns_warning_page_show"),
    SUB3_DNS_WARNING_STOP_CLICK("sub3_dns_warning_stop_click"),
    /**
     * These three click codes leave out the _click suffix that their constant names carry, so
     * reports show them as sub3_dns_warning_month, sub3_dns_warning_3months and
     * sub3_dns_warning_year.
     */
    SUB3_DNS_WARNING_MONTH_CLICK("sub3_dns_warning_month"),
    SUB3_DNS_WARNING_3MONTHS_CLICK("sub3_dns_warning_3months"),
    SUB3_DNS_WARNING_YEAR_CLICK("sub3_dns_warning_year"),
    SUB3_DNS_WARNING_MONTH_SUCCESS("sub3_dns_warning_month_success"),
    SUB3_DNS_WARNING_3MONTHS_SUCCESS("sub3_dns_warning_3months_success"),
    SUB3_DNS_WARNING_YEAR_SUCCESS("sub3_dns_warning_year_success"),

    /**
     * The retention plan events cover 3months, month, week and year. SUB_RETAIN_CONTINUE_SUCCESS
     * is a further success event with no plan.
     */
    SUB_RETAIN_TRIAL_PAGE_SHOW("sub_retain_trial_page_show"),
    SUB_RETAIN_CONTINUE_CLICK("sub_retain_continue_click"),
    SUB_RETAIN_CONTINUE_3MONTHS("sub_retain_continue_3months"),
    SUB_RETAIN_CONTINUE_MONTH("sub_retain_continue_month"),
    SUB_RETAIN_CONTINUE_WEEK("sub_retain_continue_week"),
    SUB_RETAIN_CONTINUE_YEAR("sub_retain_continue_year"),
    SUB_RETAIN_CANCEL_CLICK("sub_retain_cancel_click"),
    SUB_RETAIN_CONTINUE_SUCCESS("sub_retain_continue_success"),
    SUB_RETAIN_CONTINUE_SUCCESS_3MONTHS("sub_retain_continue_success_3months"),
    SUB_RETAIN_CONTINUE_SUCCESS_MONTH("sub_retain_continue_success_month"),
    SUB_RETAIN_CONTINUE_SUCCESS_YEAR("sub_retain_continue_success_year"),
    SUB_RETAIN_CONTINUE_SUCCESS_WEEK("sub_retain_continue_success_week"),

    SET_MY_SUB("set_my_sub"),

    M_IP_NOT_PROTECTED_CLICK("m_ip_not_protected_click"),
    M_IP_NOT_PROTECTED_DETECTING("m_ip_not_protected_detecting"),
    M_IP_NOT_PROTECTED_RESULT("m_ip_not_protected_result"),
    M_IP_NOT_PROTECTED_RESULT_BUTTON("m_ip_not_protected_result_button"),

    SUB2_IP_WARNING_PAGE_SLIDE("sub2_ip_warning_page_slide"),
    SUB2_IP_WARNING_PAGE_SLIDE_BOTTOM("sub2_ip_warning_page_slide_bottom"),

    SUB3_DNS_WARNING_PAGE_SLIDE("sub3_dns_warning_page_slide"),
    /**
     * The code is sub3_dns_warning_page_bottom, without the word slide that
     * SUB2_IP_WARNING_PAGE_SLIDE_BOTTOM keeps in its code.
     */
    SUB3_DNS_WARNING_PAGE_BOTTOM("sub3_dns_warning_page_bottom"),


    IP_NOT_PROTECTED_SUB("ip_not_protected_sub"),
    PAYWALL_CLOSE("paywall_close"),

    M_CHECKER_CLICK("m_checker_click"),
    M_CHECKER_CHECK_CLICK("m_checker_check_click"),
    SUB3_ONBOARD_PAGE_SHOW("sub3_onboard_page_show"),
    SUB3_ONBOARD_STOP_CLICK("sub3_onboard_stop_click"),
    /**
     * The onboard click codes also leave out _click, and SUB3_DISCOUNT_YEAR_CLICK sits in this
     * group with the code sub3_discount_year.
     */
    SUB3_ONBOARD_MONTH_CLICK("sub3_onboard_month"),
    SUB3_ONBOARD_3MONTHS_CLICK("sub3_onboard_3months"),
    SUB3_DISCOUNT_YEAR_CLICK("sub3_discount_year"),
    SUB3_ONBOARD_YEAR_CLICK("sub3_onboard_year"),
    SUB3_ONBOARD_MONTH_SUCCESS("sub3_onboard_month_success"),
    SUB3_ONBOARD_3MONTHS_SUCCESS("sub3_onboard_3months_success"),
    SUB3_ONBOARD_YEAR_SUCCESS("sub3_onboard_year_success"),
    SUB3_DISCOUNT_YEAR_SUCCESS("sub3_discount_year_success"),

    ONBOARDING1_SHOW("onboarding1_show"),
    ONBOARDING1_CHECK_CLICK("onboarding1_check_click"),
    ONBOARDING2_SHOW("onboarding2_show"),
    ONBOARDING2_PROTECT_CLICK("onboarding2_protect_click"),
    ONBOARDING_SUB_SHOW("onboarding_sub_show"),
    ONBOARDING_SUB_CONTINUE_CLICK("onboarding_sub_continue_click"),
    ONBOARDING_SUB_CLOSE_CLICK("onboarding_sub_close_click"),
    ONBOARDING_SUB_NOTPROTECT_CLICK("onboarding_sub_notprotect_click"),

    POP_UPS_IN_GRACE_PERIO_SHOW("pop_ups_in_grace_perio_show"),
    POP_UPS_IN_GRACE_PERIO_CLOSE("pop_ups_in_grace_perio_close"),
    POP_UPS_IN_GRACE_PERIO_RESUB_CLICK("pop_ups_in_grace_perio_resub_click"),
    POP_UPS_SALE_SHOW("pop_ups_sale_show"),
    POP_UPS_SALE_GIVE_UP_CLICK("pop_ups_sale_give_up_click"),
    POP_UPS_SALE_SUB_CLICK("pop_ups_sale_sub_click"),
    POP_UPS_SALE_SUB_SUCCESS("pop_ups_sale_sub_success"),

    M_AUTO_SHOW("m_auto_show"),
    M_AUTO_CLICK("m_auto_click"),
    M_AUTO_WIFI_ON("m_auto_wifi_on"),
    M_AUTO_ALWAYS_ON("m_auto_always_on"),
    M_SET_CLICK("m_set_click")
}
