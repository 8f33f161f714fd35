/*
 * Empty holder; the pet-list request parses its replies into PetItemModel arrays instead.
 */
package com.sytalio.bang.entity.pet_status;

import java.io.Serializable;

public class PetlistResp implements Serializable {
    @Override
    public String toString() {
        return "PetlistResp{" +
                '}';
    }
}
