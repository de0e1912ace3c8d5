// Stands for the support library's Fragment under its scrambled name; hands on to android.app.Fragment.
package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class q extends Fragment {

    // Real lifecycle callbacks call the scrambled hooks; each hook's base hands on to the framework.
    @Override
    public void onAttach(Activity activity) { a(activity); }

    @Override
    public void onCreate(Bundle savedInstanceState) { a(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) { d(savedInstanceState); }

    @Override
    public void onStart() { d(); }

    @Override
    public void onResume() { q(); }

    @Override
    public void onPause() { r(); }

    @Override
    public void onDestroy() { s(); }

    @Override
    public void onDetach() { c(); }

    @Override
    public void onSaveInstanceState(Bundle outState) { e(outState); }

    @Override
    public void onPrepareOptionsMenu(Menu menu) { a(menu); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { return a(item); }

    public void a(Activity activity) { super.onAttach(activity); }

    public void a(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void d(Bundle savedInstanceState) { super.onActivityCreated(savedInstanceState); }

    public void d() { super.onStart(); }

    public void q() { super.onResume(); }

    public void r() { super.onPause(); }

    public void s() { super.onDestroy(); }

    public void c() { super.onDetach(); }

    public void e(Bundle outState) { super.onSaveInstanceState(outState); }

    public void a(Menu menu) { super.onPrepareOptionsMenu(menu); }

    public boolean a(MenuItem item) { return super.onOptionsItemSelected(item); }

    // Calls handed on to the framework fragment.
    public final t i() { return (t) getActivity(); }

    public final View p() { return getView(); }

    public final Resources j() { return getResources(); }

    public final z k() { return new z(getFragmentManager()); }

    public final z l() { return new z(getChildFragmentManager()); }

    public final Bundle g() { return getArguments(); }

    public final void f(Bundle args) { setArguments(args); }

    public final String a(int resId) { return getString(resId); }

    public final void a(Intent intent) { startActivity(intent); }

    public final void a(boolean hasMenu) { setHasOptionsMenu(hasMenu); }

    public final void b(boolean menuVisible) { setMenuVisibility(menuVisible); }
}
