/*
 * The uncheck counterpart of CardCheckListener: it clears the selected flag on the selectedItems
 * entry at the card's n() index.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import braroza.project.hera.moonshine.launcher.util.IconInfo;

final class CardUncheckListener implements it.gmariotti.cardslib.library.a.b_2 {
    private IconRequestCard card;

    CardUncheckListener(IconRequestCard card) {
        this.card = card;
    }

    @Override
    public final void a(final it.gmariotti.cardslib.library.a.a_2 card) {
        ((IconInfo) this.card.outer.selectedItems.get(Integer.valueOf(card.n()))).setSelected(false);
    }
}
