/*
 * Records a PetItemModel with an int index; the constructor takes the pet first and then the
 * index.
 */
package com.sytalio.bang.holder;

import com.sytalio.bang.entity.pet_status.PetItemModel;

public class PetSelection {
    public int index;
    public PetItemModel pet;

    public PetSelection(PetItemModel pet, int index) {
        this.index = index;
        this.pet = pet;
    }
}
