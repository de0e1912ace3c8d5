/*
 * When a card is checked, marks the matching entry selected: the entry in the owning fragment's
 * selectedItems at the index taken from the card's n().
 */
package braroza.project.hera.moonshine.launcher.fragment;

import braroza.project.hera.moonshine.launcher.util.IconInfo;

import it.gmariotti.cardslib.library.a.c;

final class CardCheckListener implements c {
    private IconRequestCard card;

    CardCheckListener(IconRequestCard card) {
        this.card = card;
    }

    @Override
    public final void a(final it.gmariotti.cardslib.library.a.a_2 card) {
        ((IconInfo) this.card.outer.selectedItems.get(Integer.valueOf(card.n()))).setSelected(true);
    }

}
