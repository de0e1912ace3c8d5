// Stands for the support library's FragmentPagerAdapter under its scrambled name, for framework fragments:
// each page is a q kept in the given manager (added once, then detached/attached), over the real PagerAdapter
// through x.
package android.support.v4.a;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.view.x;
import android.view.View;
import android.view.ViewGroup;

public abstract class G extends x {
    private final FragmentManager manager;
    private android.app.FragmentTransaction transaction;
    private Fragment primary;

    public G(z fm) { this.manager = fm.manager; }

    /** The fragment for position. */
    public abstract q a(int position);

    /** The page title for position. */
    public abstract CharSequence b(int position);

    @Override
    public CharSequence getPageTitle(int position) { return b(position); }

    @Override
    public Object a(ViewGroup container, int position) {
        if (transaction == null) transaction = manager.beginTransaction();
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = a(position);
            transaction.add(container.getId(), fragment, tag);
        }
        if (fragment != primary) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        if (transaction == null) transaction = manager.beginTransaction();
        transaction.detach((Fragment) object);
    }

    @Override
    public boolean a(View view, Object object) { return ((Fragment) object).getView() == view; }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != primary) {
            if (primary != null) {
                primary.setMenuVisibility(false);
                primary.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            primary = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }
}
