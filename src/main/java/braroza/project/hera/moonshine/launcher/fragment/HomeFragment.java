/*
 * Inflates fragment_home in onCreateView. Once the activity exists, it binds seven views to
 * listener objects that each hold this fragment. onStart logs the screen label "HomeFrag" under
 * the "&cd" key each time it runs. The package-private tourStep field is shared with
 * NavigationTourListener, which reads and flips it on each press.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import b.b.a.a.a.M;
import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

/**
 * Start screen with two drawer arrows and five buttons. Each listener keeps this fragment and
 * calls getActivity() only when clicked.
 */
public final class HomeFragment extends Fragment {
    /**
     * Package-private so NavigationTourListener can read and write it. At 0, that listener's next
     * press closes the left drawer; at 1, the right one. Each new fragment instance starts at 0.
     */
    int tourStep = 0;
    private ImageButton leftArrowButton, rightArrowButton;

    @Override
    public final void onStart() {
        super.onStart();
        ThemeApp.getTracker().a(M.b().a("&cd", "HomeFrag").a());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The false argument leaves attaching to the fragment host. The ids looked up in
        // onActivityCreated come from this layout.
        return inflater.inflate(R.layout.fragment_home, container, false);

    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These lookups go through getActivity(), so fragment_home's views must be reachable there. A
        // missing id throws NullPointerException.
        leftArrowButton = (ImageButton) getActivity().findViewById(R.id.drawer_arrow_left);
        leftArrowButton.setOnClickListener(new LeftArrowListener(this));
        rightArrowButton = (ImageButton) getActivity().findViewById(R.id.drawer_arrow_right);
        rightArrowButton.setOnClickListener(new RightArrowListener(this));
        ((RelativeLayout) getActivity().findViewById(R.id.button1)).setOnClickListener(new StartTourListener(this));
        ((RelativeLayout) getActivity().findViewById(R.id.button2)).setOnClickListener(new NavigationTourListener(this));
        ((RelativeLayout) getActivity().findViewById(R.id.button3)).setOnClickListener(new GetMuzeiListener(this));
        ((RelativeLayout) getActivity().findViewById(R.id.button4)).setOnClickListener(new ViewScreensListener(this));
        ((RelativeLayout) getActivity().findViewById(R.id.button5)).setOnClickListener(new NewThemeListener(this));
    }


}
