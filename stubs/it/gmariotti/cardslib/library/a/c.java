// Stands for the cards library's Card.OnUndoSwipeListListener: called when Undo brings a swiped card back.
package it.gmariotti.cardslib.library.a;

public interface c {
    void a(a_2 card);
}
