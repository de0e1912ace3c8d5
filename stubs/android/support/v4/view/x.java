// Stands for the support library's PagerAdapter under its scrambled name; extends the real
// android.support.v4.view.PagerAdapter and bridges its members to the scrambled ones.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class x extends PagerAdapter {

    /** Instantiates the page at position. */
    public abstract Object a(ViewGroup container, int position);

    /** Page count. */
    public abstract int a();

    /** Destroys the page at position. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Whether the view belongs to the page's key object. */
    public abstract boolean a(View view, Object object);

    @Override
    public Object instantiateItem(ViewGroup container, int position) { return a(container, position); }

    @Override
    public int getCount() { return a(); }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) { a(container, position, object); }

    @Override
    public boolean isViewFromObject(View view, Object object) { return a(view, object); }
}
