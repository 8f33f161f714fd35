/*
 * Holds mutable static defaults: two path names and a title-bar divider flag, which starts off.
 */
package com.gm.lib.config;

public class GMConfig {

    public static String ROOT_PATH = "gm";
    public static String IMAGE_SAVE_PATH = "gm_image_save";
    public static boolean TITLE_BAR_DIVIDER_ENABLED =false;

}
