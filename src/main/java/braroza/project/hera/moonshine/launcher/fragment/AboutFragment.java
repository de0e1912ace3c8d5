/*
 * Shows the about screen: onCreateView inflates the layout, onActivityCreated attaches one
 * listener to each of four text links, and onStart reports the screen each time it becomes
 * visible. Each listener keeps this fragment and uses it to start an ACTION_VIEW intent for its
 * page.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

public final class AboutFragment extends android.support.v4.app.Fragment {

    @Override
    public final void onStart() {
        // Runs on every start, so returning to this screen reports it again under the "&cd" key
        // with "AboutFrag".
        super.onStart();
        // report the screen view
        ThemeApp.getTracker().a(b.b.a.a.a.M.b().a("&cd", "AboutFrag").a());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // getView is non-null here because onCreateView has already returned the inflated layout;
        // each findViewById cast assumes the id exists in fragment_about as a TextView.
        super.onActivityCreated(savedInstanceState);

        // wire the links of the fragment's view
        TextView website = (TextView) this.getView().findViewById(R.id.visitbigdxblog);
        website.setOnClickListener(new AboutBlogListener(this));
        TextView playStore = (TextView) this.getView().findViewById(R.id.visitbigdxthemes);
        playStore.setOnClickListener(new AboutPlayStoreListener(this));
        TextView follow = (TextView) this.getView().findViewById(R.id.followbigdx);
        follow.setOnClickListener(new AboutFollowListener(this));
        TextView gplus = (TextView) this.getView().findViewById(R.id.gplusbigdx);
        gplus.setOnClickListener(new AboutGplusListener(this));
    }
}
