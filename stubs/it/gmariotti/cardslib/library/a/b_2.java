// Stands for the cards library's Card.OnSwipeListener: called when a swipeable card is swiped away.
package it.gmariotti.cardslib.library.a;

public interface b_2 {
    void a(a_2 card);
}
