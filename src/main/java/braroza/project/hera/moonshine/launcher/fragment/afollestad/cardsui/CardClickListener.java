package braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui;

/**
 * Told the position of a tapped card.
 */
public interface CardClickListener {

    void onCardClick(int position);
}
