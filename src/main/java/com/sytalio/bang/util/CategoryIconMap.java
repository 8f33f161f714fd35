/*
 * Maps category key strings to drawable resource IDs using a ten-entry table and a sixteen-entry
 * extended table. A lazily created singleton builds each HashMap on the first lookup by pairing
 * the key array with the ID array at the same index. Unknown keys fall back to R.drawable.air. The
 * public builders replace the cached map, so calling one directly rebuilds it.
 */
package com.sytalio.bang.util;

import com.sytalio.bang.R;

import java.util.HashMap;
import java.util.Map;

public class CategoryIconMap {
    /**
     * Entry i pairs with categoryKeys[i]. Both arrays must keep the same order, and this one must
     * be at least as long, or buildIconMap misaligns or throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] iconResIds = {
            R.drawable.air_white,
            R.drawable.apartment_white,
            R.drawable.cottage_white,
            R.drawable.first_aid_white,
            R.drawable.heating_white,
            R.drawable.hospital_white,
            R.drawable.house_white,
            R.drawable.park_white,
            R.drawable.room_white,
            R.drawable.shop_white,
    };

    /**
     * Sixteen entries aligned with extraCategoryKeys; several positions share R.drawable.air.
     */
    public static final int[] extraIconResIds = {
            R.drawable.air, R.drawable.apartment_white, R.drawable.cottage_white, R.drawable.first_aid_white,
            R.drawable.heating_white, R.drawable.hospital_white, R.drawable.house_white, R.drawable.park_white,
            R.drawable.room_white, R.drawable.shop_white, R.drawable.air, R.drawable.air,
            R.drawable.qq, R.drawable.air, R.drawable.email, R.drawable.video,
    };

    private static CategoryIconMap instance;
    /**
     * The empty-string key at index 0 maps to R.drawable.air_white, so getIconRes("") returns that
     * and not the fallback.
     */
    private String[] categoryKeys = {"", "apartment", "cottage", "first-aid", "heating", "hospital", "house", "park", "room", "shop"};
    /**
     * Empty strings repeat at positions 0, 10, 11 and 13. HashMap keeps the last put, so "" ends
     * up mapped to the ID at index 13, which is R.drawable.air.
     */
    private String[] extraCategoryKeys = {"", "apartment", "cottage", "first-aid", "heating", "hospital", "house", "park", "room", "shop", "", "", "qq", "", "email", "video"};

    private Map<String, Integer> iconByName;
    private Map<String, Integer> extraIconByName;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static CategoryIconMap getInstance() {
        if (instance == null)
            instance = new CategoryIconMap();

        return instance;
    }

    public int getIconRes(String key) {
        if (iconByName == null) {
            iconByName = buildIconMap();
        }

        // A key absent from categoryKeys falls through to R.drawable.air; for example, "qq" yields
        // R.drawable.air here.
        Integer resId = iconByName.get(key);
        if (resId == null) {
            resId = R.drawable.air;
        }

        return resId;
    }

    public int getExtraIconRes(String key) {
        if (extraIconByName == null) {
            extraIconByName = buildExtraIconMap();
        }

        // Here "qq" resolves to R.drawable.qq, unlike getIconRes, because it is present in
        // extraCategoryKeys.
        Integer resId = extraIconByName.get(key);
        if (resId == null) {
            resId = R.drawable.air;
        }

        return resId;
    }

    /**
     * Rebuilds the map on every call and assigns the field itself, so the getter's assignment
     * stores the same map again.
     */
    public Map<String, Integer> buildIconMap() {
        this.iconByName = new HashMap<String, Integer>();

        // The loop length follows the key array, so iconResIds must have at least as many entries.
        int len = this.categoryKeys.length;
        for (int i = 0; i < len; i++) {
            String key = this.categoryKeys[i];
            Integer resId = this.iconResIds[i];
            this.iconByName.put(key, resId);
        }

        return this.iconByName;
    }

    public Map<String, Integer> buildExtraIconMap() {
        this.extraIconByName = new HashMap<String, Integer>();

        // The length comes from extraCategoryKeys, so extraIconResIds must have at least sixteen
        // entries.
        int len = this.extraCategoryKeys.length;
        for (int i = 0; i < len; i++) {
            String key = this.extraCategoryKeys[i];
            Integer resId = this.extraIconResIds[i];
            this.extraIconByName.put(key, resId);
        }

        return this.extraIconByName;
    }
}
