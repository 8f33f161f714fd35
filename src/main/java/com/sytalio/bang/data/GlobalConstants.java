/*
 * Shared static constants for the app: string keys, web page addresses, paging and photo limits,
 * client and service role codes, and customer-service contact values.
 */
package com.sytalio.bang.data;

public class GlobalConstants {

    /**
     * Code that writes and reads data by one of these keys must use the same string, so changing a
     * value stops old and new data from matching.
     */
    public static final String KEY_MODEL = "model";
    public static final String KEY_ID = "id";
    public static final String IS_NOT_FIRST_COME = "is_first_come";
    public static final String AVATAR_DEFAULT = "http://s.pethome.example/imgs/cover-s.jpg";
    public static final String URL_FOSTER_AGREEMENT = "http://news.pethome.example//pet-foster-agreement-model.html";
    public static final String KEY_PUSH = "KEY_PUSH_ENABLE";
    public static final String KEY_WRITE_POST_TITLE = "KEY_WRITE_POST_TITLE";
    public static final String KEY_WRITE_POST_CONTENT = "KEY_WRITE_POST_CONTENT";

    /**
     * Page size of 20 items.
     */
    public static final int PAGE_ZISE = 20;
    /**
     * Limit of nine photos for one choice.
     */
    public static final int CHOOSE_PHOTO_SIZE = 9;
    /**
     * Role codes: 0 is the client side and 1 is the service side.
     */
    public static final int TYPE_CLIENT = 0;
    public static final int TYPE_SERVICE = 1;
    /**
     * Customer-service contact details: a phone string and a numeric user id.
     */
    public static final String SERVICE_TEL = "010-55501234";
    public static final int SERVICE_UID = 1800469;

    public static final String URL_BECOME_FOSTER = "http://news.pethome.example/pet-foster-agreement-model.html";
    public static final String URL_IDCARD_SAMPLE = "http://news.pethome.example/become-foster-example1.html";
    public static final String URL_BUSINESS_SAMPLE = "http://news.pethome.example/become-foster-example2.html";

    public static String NOT_NEW_USER_FOR_VERSION = "not_new_user_for_verison";//不是新用户了

    public static String H5_PASS_TEXT_VALUE = "h5_pass_text_value";
}
