/*
 * Holds the edit-pet reply, which is the pet_id of the updated pet, shown by toString.
 */
package com.sytalio.bang.entity.pet_status;

import java.io.Serializable;

public class UpdatepetResp implements Serializable {
    /**
     * pet_id : 2
     */

    public int pet_id;

    @Override
    public String toString() {
        return "UpdatepetResp{" +
                "pet_id='" + pet_id + '\'' +
                '}';
    }
}
