/*
 * A list card for one app, showing its label, package name and launcher class. IconRequestFragment
 * writes label, packageName and className directly into the card. initCard attaches an
 * AppIconProvider thumbnail and the check and uncheck listeners, and a(ViewGroup, View) copies the
 * three strings into the inner layout's text views.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;

public final class IconRequestCard extends it.gmariotti.cardslib.library.a.a_2 {

    final IconRequestFragment outer;
    protected String label;
    protected String packageName;
    protected String className;
    private TextView titleView;
    private TextView subtitleView;
    private TextView classView;

    public IconRequestCard(final IconRequestFragment outer, final Context context) {
        this(outer, context,R.layout.fragment_icon_request_inner_content);
    }

    private IconRequestCard(final IconRequestFragment outer, final Context context, int innerLayout) {
        super(context, R.layout.fragment_icon_request_inner_content);
        this.outer = outer;
        initCard();
    }

    /**
     * Runs once from the constructor and again from IconRequestFragment after the fields are
     * filled. Each call builds a new thumbnail provider and a new pair of listeners, all bound to
     * this card. AppIconProvider reads packageName only when it builds the bitmap, so it sees the
     * value set later.
     */
    final void initCard() {
        it.gmariotti.cardslib.library.a.i iconDrawableThumbProvider = new it.gmariotti.cardslib.library.a.i(h());
        iconDrawableThumbProvider.a(new AppIconProvider(this));
        a(iconDrawableThumbProvider);
        a(true);

        a(new CardUncheckListener(this));
        a(new CardCheckListener(this));

    }

    @Override
    public final void a(final ViewGroup parent, final View view) {
        titleView = (TextView) parent.findViewById(R.id.icon_request_main_inner_title);
        subtitleView = (TextView) parent.findViewById(R.id.icon_request_main_inner_secondaryTitle);
        classView = (TextView) parent.findViewById(R.id.icon_request_main_inner_classTitle);
        // A view missing from the inflated layout is simply left unset, so a layout without one of
        // these ids still works.
        if (titleView != null)
            titleView.setText(label);
        if (subtitleView != null)
            subtitleView.setText(packageName);
        if (classView != null)
            classView.setText(className);
    }
}
