/*
 * Scrolls the breed list to the position the fragment's current adapter gives for the letter
 * picked on the side bar.
 */
package com.sytalio.bang.ui.pet;

import com.sytalio.bang.views.SideBar;

class SideBarScrollListener implements SideBar.SideBarListener {

    final BreedFragment fragment;

    SideBarScrollListener(BreedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLetterSelected(int i) {

        int position = fragment.adapter.findPositionForLetter(i);
        // -1 means the adapter has no entry for that letter, and the list stays where it is.
        if (position != -1) {
            fragment.breedList.setSelection(position);
        }
    }
}
