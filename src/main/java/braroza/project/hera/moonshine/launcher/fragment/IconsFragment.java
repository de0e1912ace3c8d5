/*
 * Shows icon sections in a ViewPager backed by IconSectionsAdapter, with a search action in the
 * options menu. onCreateView inflates the layout and shows the activity's shared progress spinner.
 * onActivityCreated attaches the first adapter and hides that spinner, so it relies on
 * onCreateView having set both fields. onResume rebuilds the adapter only while the shared
 * IconListsState.changed flag is set, and then clears the flag. onPause invalidates the options
 * menu and hides the soft keyboard, so the menu is prepared again the next time it is shown.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.helper.a_2;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;

import b.b.a.a.a.M;
import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.cards.IconSectionsAdapter;
import braroza.project.hera.moonshine.launcher.icons.core.IconListsState;

import java.lang.reflect.InvocationTargetException;

/**
 * Just display icon pack.
 */
public final class IconsFragment extends Fragment {
    private ViewPager pager;
    private IconSectionsAdapter iconAdapter;
    private ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMenuVisibility(true);

        // Without this call the framework would not call onPrepareOptionsMenu for this fragment,
        // and the search item would never be added.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The spinner is looked up through getActivity() rather than in v, and it stays visible until the
        // pager gets its adapter.
        final View v = inflater.inflate(R.layout.fragment_icons, container, false);
        if (v != null) {
            pager = (ViewPager) v.findViewById(R.id.pager);
            progressBar = (ProgressBar) getActivity().findViewById(R.id.base_progressSpinner);
            progressBar.setVisibility(View.VISIBLE);
            v.findViewById(R.id.grid);
            v.findViewById(R.id.text);
        }
        return v;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start sends the app tracker a value built with the "&cd" key set to "IconsFrag".
        ThemeApp.getTracker().a(M.b()
                .a("&cd", "IconsFrag")
                .a());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The adapter is rebuilt only while IconListsState.changed is set; clearing it makes this happen once
        // per set.
        if (IconListsState.changed) {
            iconAdapter = new IconSectionsAdapter(getChildFragmentManager(), getActivity());
            // The pager is looked up again through the activity rather than taken from the field
            // set in onCreateView, so the activity's view tree must contain R.id.pager here.
            pager = (ViewPager) getActivity().findViewById(R.id.pager);
            pager.setAdapter(iconAdapter);
            IconListsState.changed = false;
            new StringBuilder().append(IconListsState.changed);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs after onCreateView, so pager and progressBar are already set, and hiding the
        // spinner here ends the loading indicator shown there.
        iconAdapter = new IconSectionsAdapter(getChildFragmentManager(), getActivity());
        pager.setAdapter(iconAdapter);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // The icon_menu resource is inflated on every prepare call, and the search item is then
        // looked up by R.id.search.
        getActivity().getMenuInflater().inflate(R.menu.icon_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search);

        // Get the SearchView and set the searchable configuration
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // Assumes current activity is the searchable activity
        SearchView searchView = searchItem != null ? (SearchView) searchItem.getActionView() : null;
        if (searchView != null) {
            // The searchable info is taken from the host activity's component, so submitted
            // searches go to that activity.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }

        // We prepare color for SearchView
        EditText editText = (EditText) searchView.findViewById(getResources().getIdentifier("android:id/search_src_text", null, null));
        ImageView closeIcon = (ImageView) searchView.findViewById(getResources().getIdentifier("android:id/search_close_btn", null, null));
        View searchPlate = searchView.findViewById(getResources().getIdentifier("android:id/search_src_text", null, null));
        Class searchAutoComplete = null;
        try {
            // The class is loaded by name because SearchAutoComplete is not public API; if it is
            // not found, the stack trace is printed and searchAutoComplete stays null.
            searchAutoComplete = Class.forName("android.widget.SearchView$SearchAutoComplete");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // The hint starts with three spaces, and the span from 1 to 2 replaces only the middle
        // space with the icon, which leaves one space before the icon and one between the icon and
        // the search text.
        SpannableStringBuilder stopHint = new SpannableStringBuilder("   ");
        stopHint.append(getString(R.string.search));
        editText.setTextColor(a_2.searchTextColor(getActivity()));
        editText.setHintTextColor(a_2.searchTextColor(getActivity()));
        closeIcon.setImageResource(a_2.searchCloseIcon(getActivity()));

        // Put the search icon into the hint, scaled to the text size
        Drawable searchIcon = getResources().getDrawable(a_2.searchHintIcon(getActivity()));
        // Any reflection failure in this block only prints its stack trace, and the hint is then
        // left as it was.
        try {
            float rawTextSize = ((Float) (searchAutoComplete.getMethod("getTextSize")).invoke(searchPlate)).floatValue();
            // The icon is square with a side of 1.25 times the text size, truncated to an int: a
            // 32.0 px text size gives 40 px.
            int textSize = (int) (rawTextSize * 1.25);
            searchIcon.setBounds(0, 0, textSize, textSize);
            stopHint.setSpan(new ImageSpan(searchIcon), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            (searchAutoComplete.getMethod("setHint", CharSequence.class)).invoke(searchPlate, stopHint);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This makes the activity rebuild its options menu, so onPrepareOptionsMenu inflates
        // icon_menu again when the menu is next shown.
        getActivity().invalidateOptionsMenu();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes any soft keyboard opened by the search field, using the window token of the
        // fragment's root view.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }
}
