/*
 * Describes one pet from the pet-list reply. It holds the server's raw fields plus three display
 * strings that parseContent derives from the numeric gender, sterilize and immune flags. Those
 * display strings stay null until parseContent is called. isValid treats any positive pet_id as a
 * real pet.
 */
package com.sytalio.bang.entity.pet_status;

import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;

import java.io.Serializable;

public class PetItemModel implements Serializable {


    /**
     * pet_id : 56
     * name : 小爆炸
     * gender : 1
     * avatar
     * breed : 蒂普
     * category : 狗
     * birthday : 1989-08-06
     * category_id : 1
     * is_sterilize
     * is_immune
     */

    public int pet_id;
    public String name = "";
    public int gender;
    public String avatar = "";
    public String breed = "";
    public String category = "";
    public String birthday = "";
    public String intro;
    public int category_id;
    public int is_sterilize;
    public int is_immune;
    public String petGender;
    public String petSterilize;
    public String petImmune;

    /**
     * True only when pet_id is above zero, so the default of 0 and any negative id both count as
     * invalid.
     */
    public boolean isValid() {
        if (pet_id > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void parseContent() {
        // Only 1 maps to the male string; 0, 2 or any other value falls through to the female
        // string.
        if (gender == 1) {
            petGender = ResourceUtil.getString(R.string.sex_male);
        } else {
            petGender = ResourceUtil.getString(R.string.sex_female);
        }
        // Each flag reads 1 as yes and any other value as no; for example, is_immune 2 shows 否.
        if (is_sterilize == 1) {
            petSterilize = "是";
        } else {
            petSterilize = "否";
        }
        if (is_immune == 1) {
            petImmune = "是";
        } else {
            petImmune = "否";
        }
    }

    @Override
    public String toString() {
        return "PetItemModel{" +
                "pet_id='" + pet_id + '\'' +
                "name='" + name + '\'' +
                "gender='" + gender + '\'' +
                "avatar='" + avatar + '\'' +
                "breed='" + breed + '\'' +
                "category='" + category + '\'' +
                "birthday='" + birthday + '\'' +
                "is_sterilize='" + is_sterilize + '\'' +
                "is_immune='" + is_immune + '\'' +
                '}';
    }
}
