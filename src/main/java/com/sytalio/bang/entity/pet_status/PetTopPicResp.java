/*
 * Holds the pet circle header reply as one image string, starting empty, with toString for
 * logging.
 */
package com.sytalio.bang.entity.pet_status;

import java.io.Serializable;

public class PetTopPicResp implements Serializable {
    /**
     * image :
     */

    public String image = "";

    @Override
    public String toString() {
        return "PetTopPicResp{" +
                "image='" + image + '\'' +
                '}';
    }
}
