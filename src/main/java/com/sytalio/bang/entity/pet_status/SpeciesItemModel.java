/*
 * Describes one breed entry from the breed-list reply. parse stores the spelled form of
 * category_name from PinyinHelper in spellName, which stays null until GetpetsResp.parse runs over
 * the lists.
 */
package com.sytalio.bang.entity.pet_status;

import com.sytalio.bang.views.PinyinHelper;

import java.io.Serializable;

public class SpeciesItemModel implements Serializable {


    /**
     * cate_id : 46
     * name : 纯种
     * initial : H
     * category_name : 黑色拉布拉多
     * category_id : 81
     * type : 1
     */

    public int cate_id;
    public String name = "";
    /**
     * Upper-cased in place by GetpetsResp.getSpecies, which compares it against the letter table.
     */
    public String initial = "";
    public String category_name = "";
    public int category_id;
    public int type;
    public String spellName;

    @Override
    public String toString() {
        return "SpeciesItemModel{" +
                "cate_id=" + cate_id +
                ", name='" + name + '\'' +
                ", initial='" + initial + '\'' +
                ", category_name='" + category_name + '\'' +
                ", category_id=" + category_id +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * Reads category_name, not name, so category_name must be filled before this is called.
     */
    public void parse() {
        spellName = PinyinHelper.getInstance().getSpell(category_name);
    }

}
