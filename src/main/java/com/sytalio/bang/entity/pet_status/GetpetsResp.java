/*
 * Holds the breed-list reply as two lists, hot and species. parse fills each item's spellName, and
 * getSpecies reorders the species list by the letter table in BreedFragment.
 */
package com.sytalio.bang.entity.pet_status;

import com.sytalio.bang.ui.pet.BreedFragment;

import java.io.Serializable;
import java.util.ArrayList;

public class GetpetsResp implements Serializable {
    public ArrayList<SpeciesItemModel> hot = new ArrayList<>();
    public ArrayList<SpeciesItemModel> species = new ArrayList<>();

    /**
     * Builds a new list by walking BreedFragment.LETTERS from index 1, so index 0 is skipped, and
     * adding every species item whose upper-cased initial equals that letter. Items matching no
     * letter are dropped. For example, initials "b" and "A" come out as A then B. Each item's
     * initial is upper-cased in place on every letter pass.
     */
    public ArrayList<SpeciesItemModel> getSpecies() {
        ArrayList<SpeciesItemModel> lists = new ArrayList<>();
        for (int i = 1; i < BreedFragment.LETTERS.length; i++) {
            for (SpeciesItemModel model : species) {
                model.initial = model.initial.toUpperCase();
                if (BreedFragment.LETTERS[i].equals(model.initial)) {
                    lists.add(model);
                }
            }
        }
        return lists;
    }
    public void parse() {
        for (SpeciesItemModel model : hot) {
            model.parse();
        }
        for (SpeciesItemModel model : species) {
            model.parse();
        }

    }

    @Override
    public String toString() {
        return "GetpetsResp{" +
                "hot=" + hot +
                ", species=" + species +
                '}';
    }
}
