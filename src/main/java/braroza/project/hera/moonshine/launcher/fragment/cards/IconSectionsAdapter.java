/*
 * Supplies the pager's seven page fragments and their titles. getCount fixes the page count,
 * getItem builds the fragment for a position, and getPageTitle reads that position's string
 * resource through the stored Context. FragmentPagerAdapter calls getItem only when its
 * FragmentManager holds no fragment for that position yet, so a page is not rebuilt on every
 * swipe.
 */
package braroza.project.hera.moonshine.launcher.fragment.cards;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import android.support.v4.helper.a_2;
import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.DocksFragment;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.IconsFragment;

/**
 * Seven-page adapter. Positions 0 to 6 must match the switch in getItem, the switch in getPageTitle and the
 * count returned by getCount.
 */
public final class IconSectionsAdapter extends FragmentPagerAdapter {

    /**
     * Used only to load page titles in getPageTitle.
     */
    private Context context;

        /**
         * The FragmentManager goes to the superclass, which uses it to add and find page
         * fragments. The context must be non-null, because getPageTitle calls getString on it for
         * every title.
         */
        public IconSectionsAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        // Six icon pages, then the docks page
        @Override
        public final Fragment getItem(int position) {
            // Stays null for any position other than 0 to 6, so getItem returns null there.
            Fragment fragment = null;
            switch (position) {
                // Each icon page gets its own a_2 value. Reordering these cases moves pages
                // without moving their titles in getPageTitle.
                case 0:
                    fragment = new IconsFragment(a_2.f());
                    break;
                case 1:
                    fragment = new IconsFragment(a_2.g());
                    break;
                case 2:
                    fragment = new IconsFragment(a_2.h());
                    break;
                case 3:
                    fragment = new IconsFragment(a_2.i());
                    break;
                case 4:
                    fragment = new IconsFragment(a_2.j());
                    break;
                case 5:
                    fragment = new IconsFragment(a_2.k());
                    break;
                case 6:
                    fragment = new DocksFragment();
                    break;
                default:
                    break;
            }    
            return fragment;
        }

        /**
         * Resource names count from 1 while positions count from 0; for example, position 3 gives
         * icon_section4. Any other position returns null.
         */
        @Override
        public final CharSequence getPageTitle(int position) {
            String title = null;
            switch (position) {
                case 0:
                    title = context.getString(R.string.icon_section1);
                    break;
                case 1:
                    title = context.getString(R.string.icon_section2);
                    break;
                case 2:
                    title = context.getString(R.string.icon_section3);
                    break;
                case 3:
                    title = context.getString(R.string.icon_section4);
                    break;
                case 4:
                    title = context.getString(R.string.icon_section5);
                    break;
                case 5:
                    title = context.getString(R.string.icon_section6);
                    break;
                case 6:
                    title = context.getString(R.string.icon_section7);
                    break;
                default:
                    break;
            }    
            return title;
        }
        
        @Override
        public final int getCount() {
            // If this is raised without adding matching cases, getItem returns null and
            // getPageTitle returns null for the new positions.
            return 7;
        }

}
