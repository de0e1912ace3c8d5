/*
 * Builds a card list of home-screen launchers, each marked "Installed" or "Not Installed", and
 * holds static helpers that pass this app's package name to a chosen launcher. onCreateView
 * inflates the list, attaches a LauncherCardView and a PositionDispatcher, then checks each
 * launcher package through PackageChecker and adds one Card per launcher. Every apply helper first
 * checks that launcher's package. If it is present, the helper fires that launcher's own intent,
 * either an activity start or a broadcast, often followed by a toast; if not, it shows a
 * PlayStoreDialog. The PackageChecker static fields and MainActivity.currentActivity are shared
 * with the rest of the app.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.MainActivity;
import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.dialog.PlayStoreDialog;
import braroza.project.hera.moonshine.launcher.fragment.cards.LauncherCardView;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.Card;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.CardListView;
import braroza.project.hera.moonshine.launcher.util.PackageChecker;

/**
 * The apply helpers are static and package-private, so they take the fragment as a parameter and
 * reach the activity, strings and fragment manager through it. They need the fragment to be
 * attached, because getActivity() is dereferenced straight away.
 */
public final class ThemeLauncherFragment extends android.support.v4.app.Fragment {

    // Each apply method hands the icon theme to its launcher, or offers to install the launcher if it is missing.
    static void applyActionLauncher(ThemeLauncherFragment fragment) {
        // The tracker call comes before the install check, so it runs both when the theme is
        // applied and when the dialog is shown instead.
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "action", null).a());
        // The same package id is used three times: for the check, for getLaunchIntentForPackage
        // and for the dialog. Renaming it in one place but not the others makes the check and the
        // action disagree.
        if (PackageChecker.isPackageInstalled("com.actionlauncher.playstore", fragment.getActivity())) {
            // This launcher gets its normal launch intent rather than a theme action, with the
            // icon pack carried as an extra on it. There is no ActivityNotFoundException guard
            // here, unlike most of the other helpers.
            Intent launchIntent = fragment.getActivity().getPackageManager()
                    .getLaunchIntentForPackage("com.actionlauncher.playstore");
            launchIntent.putExtra("apply_icon_pack", fragment.getActivity().getPackageName());
            fragment.startActivity(launchIntent);
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applyactiontoast), Toast.LENGTH_LONG).show();
        } else {
            // PlayStoreDialog takes the small launcher icon, the display name, the shared
            // not-found text and the package id to offer. It is shown under the fragment-manager
            // tag "launcher", as in every helper.
            new PlayStoreDialog(R.drawable.app_icon_action_small,
                    fragment.getString(R.string.launcher_action),
                    fragment.getString(R.string.launcher_notfound),
                    "com.actionlauncher.playstore").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyAdwLauncher(ThemeLauncherFragment fragment) {
        // ADW is reached by an implicit SET_THEME action rather than an explicit component. Any
        // installed activity that declares this action can answer it.
        if (PackageChecker.isPackageInstalled("org.adw.launcher", fragment.getActivity())) {
            Intent intent = new Intent("org.adw.launcher.SET_THEME");
            intent.putExtra("org.adw.launcher.theme.NAME", fragment.getActivity().getPackageName());
            try {
                // A missing handler is caught so the user sees a short toast instead of a crash.
                // The success toast below still follows, because it sits outside the try.
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applyadwtoast), Toast.LENGTH_SHORT).show();
        } else {
            new PlayStoreDialog(R.drawable.app_icon_adw_small,
                    fragment.getString(R.string.launcher_adw),
                    fragment.getString(R.string.launcher_notfound),
                    "org.adw.launcher").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyAdwExLauncher(ThemeLauncherFragment fragment) {
        // The ADW Ex helper checks a different package but sends the same org.adw.launcher action
        // and extra as applyAdwLauncher. It also reuses the applyadwtoast string, while the dialog
        // uses the ADW Ex icon and name.
        if (PackageChecker.isPackageInstalled("org.adwfreak.launcher", fragment.getActivity())) {
            Intent intent = new Intent("org.adw.launcher.SET_THEME");
            intent.putExtra("org.adw.launcher.theme.NAME", fragment.getActivity().getPackageName());
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applyadwtoast), Toast.LENGTH_SHORT).show();
        } else {
            new PlayStoreDialog(R.drawable.app_icon_adwex_small,
                    fragment.getString(R.string.launcher_adwex),
                    fragment.getString(R.string.launcher_notfound),
                    "org.adwfreak.launcher").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyApexLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "apex", null).a());
        if (PackageChecker.isPackageInstalled("com.anddoes.launcher", fragment.getActivity())) {
            // Apex receives this app's package through its THEME_PACKAGE_NAME extra on a SET_THEME
            // action.
            Intent intent = new Intent("com.anddoes.launcher.SET_THEME");
            intent.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", fragment.getActivity().getPackageName());
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applyapextoast), Toast.LENGTH_SHORT).show();
        } else {
            new PlayStoreDialog(R.drawable.app_icon_apex_small,
                    fragment.getString(R.string.launcher_apex),
                    fragment.getString(R.string.launcher_notfound),
                    "com.anddoes.launcher").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyAtomLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "atom", null).a());
        if (PackageChecker.isPackageInstalled("com.dlto.atom.launcher", fragment.getActivity())) {
            // Atom is opened on its theme-settings screen, with this app's package passed under
            // the plain key "packageName".
            Intent intent = new Intent("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS");
            intent.putExtra("packageName", fragment.getActivity().getPackageName());
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applyatomtoast), Toast.LENGTH_SHORT).show();
        } else {
            new PlayStoreDialog(R.drawable.app_icon_atom_small,
                    fragment.getString(R.string.launcher_atom),
                    fragment.getString(R.string.launcher_notfound),
                    "com.dlto.atom.launcher").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyAviateLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "aviate", null).a());
        if (PackageChecker.isPackageInstalled("com.tul.aviate", fragment.getActivity())) {
            Intent intent = new Intent("com.tul.aviate.SET_THEME");
            intent.putExtra("THEME_PACKAGE", fragment.getActivity().getPackageName());
            // FLAG_ACTIVITY_NEW_TASK starts Aviate's theme activity in its own task rather than on
            // top of this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applyaviatetoast), Toast.LENGTH_SHORT).show();
        } else {
            new PlayStoreDialog(R.drawable.app_icon_aviate_small,
                    fragment.getString(R.string.launcher_aviate),
                    fragment.getString(R.string.launcher_notfound),
                    "com.tul.aviate").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyGoLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "go", null).a());
        if (PackageChecker.isPackageInstalled("com.gau.go.launcherex", fragment.getActivity())) {
            // Go is sent a broadcast rather than started as an activity, so control stays in this
            // app. The type extra is set to 1 and the package goes under "pkgname".
            Intent intent = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
            intent.putExtra("type", 1);
            intent.putExtra("pkgname", fragment.getActivity().getPackageName());
            try {
                // sendBroadcast is inside the same try/catch pattern as the activity-starting
                // helpers. The toast after it is shown once the broadcast has been sent.
                fragment.getActivity().sendBroadcast(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applygotoast), Toast.LENGTH_SHORT).show();
        } else {
            new PlayStoreDialog(R.drawable.app_icon_go_small,
                    fragment.getString(R.string.launcher_go),
                    fragment.getString(R.string.launcher_notfound),
                    "com.gau.go.launcherex").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyInspireLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "inspire", null).a());
        // Inspire takes three steps in order: a theme broadcast, an icon-pack broadcast, then an
        // explicit launch of its Launcher activity so the user lands in it. All three go through
        // MainActivity.currentActivity, which must be non-null here. Only the install check and
        // the error toast use the fragment.
        if (PackageChecker.isPackageInstalled("com.bam.android.inspirelauncher", fragment.getActivity())) {
            // Both broadcasts use the same ACTION_SET_THEME action but carry different keys,
            // theme_name and icon_pack_name. Each key holds this app's package name.
            Intent themeIntent = new Intent("com.bam.android.inspirelauncher.action.ACTION_SET_THEME");
            themeIntent.putExtra("theme_name", MainActivity.currentActivity.getPackageName());
            themeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MainActivity.currentActivity.sendBroadcast(themeIntent);
            Intent iconPackIntent = new Intent("com.bam.android.inspirelauncher.action.ACTION_SET_THEME");
            iconPackIntent.putExtra("icon_pack_name", MainActivity.currentActivity.getPackageName());
            iconPackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MainActivity.currentActivity.sendBroadcast(iconPackIntent);
            Intent launchIntent = new Intent();
            launchIntent.setComponent(new ComponentName("com.bam.android.inspirelauncher",
                    "com.bam.android.inspirelauncher.Launcher"));
            try {
                // Only the final explicit launch can raise ActivityNotFoundException. A failed
                // launch shows the error toast, but the two broadcasts have already been sent by
                // then. No success toast follows.
                MainActivity.currentActivity.startActivity(launchIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new PlayStoreDialog(R.drawable.app_icon_inspire_small,
                    fragment.getString(R.string.launcher_inspire),
                    fragment.getString(R.string.launcher_notfound),
                    "com.bam.android.inspirelauncher").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyKkLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "kklauncher", null).a());
        if (PackageChecker.isPackageInstalled("com.kk.launcher", fragment.getActivity())) {
            Intent intent = new Intent("com.kk.launcher.APPLY_ICON_THEME");
            // setPackage limits resolution to the KK package, so no other app that declares the
            // same action can receive the intent.
            intent.setPackage("com.kk.launcher");
            // The EXTRA_NAME value is the literal text "theme_name", not a resource lookup. Only
            // EXTRA_PKG carries this app's package name.
            intent.putExtra("com.kk.launcher.theme.EXTRA_NAME", "theme_name");
            intent.putExtra("com.kk.launcher.theme.EXTRA_PKG", fragment.getActivity().getPackageName());
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new PlayStoreDialog(R.drawable.app_icon_kk_small,
                    fragment.getString(R.string.launcher_kklauncher),
                    fragment.getString(R.string.launcher_notfound),
                    "com.kk.launcher").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyLucidLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "lucid", null).a());
        // Lucid counts as installed when either its free or its pro package is present. The dialog
        // offers only the free package id.
        if (!PackageChecker.isPackageInstalled("com.powerpoint45.launcher", fragment.getActivity())
                && !PackageChecker.isPackageInstalled("com.powerpoint45.launcherpro", fragment.getActivity())) {
            new PlayStoreDialog(R.drawable.app_icon_lucid_small,
                    fragment.getString(R.string.launcher_lucid),
                    fragment.getString(R.string.launcher_notfound),
                    "com.powerpoint45.launcher").show(fragment.getFragmentManager(), "launcher");
        } else {
            // The intent names no target package, so whichever installed Lucid variant declares
            // APPLY_THEME resolves it. No success toast is shown afterwards.
            Intent intent = new Intent("com.powerpoint45.action.APPLY_THEME");
            intent.putExtra("icontheme", fragment.getActivity().getPackageName());
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
        }
    }

    static void applyNextLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "next", null).a());
        if (PackageChecker.isPackageInstalled("com.gtp.nextlauncher", fragment.getActivity())) {
            // Next is opened at its ThemeManageActivity through an explicit ComponentName with the
            // MAIN action. No package-name extra is passed, so the user picks the theme inside
            // Next. The long toast with applynexttoast follows.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setComponent(new ComponentName("com.gtp.nextlauncher",
                    "com.gtp.nextlauncher.themeManager.ThemeManageActivity"));
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applynexttoast), Toast.LENGTH_LONG).show();
        } else {
            new PlayStoreDialog(R.drawable.app_icon_next_small,
                    fragment.getString(R.string.launcher_next),
                    fragment.getString(R.string.launcher_notfound),
                    "com.gtp.nextlauncher").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyNineLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "ninelauncher", null).a());
        // Nine is handled only through a broadcast that carries the icon package and a launch flag
        // of true. No try/catch or toast follows in this branch.
        if (PackageChecker.isPackageInstalled("com.gridappsinc.launcher.free", fragment.getActivity())) {
            Intent intent = new Intent("com.gridappsinc.launcher.action.THEME");
            // The package name and the broadcast come from MainActivity.currentActivity, not from the
            // fragment, so that instance must be set before this runs.
            intent.putExtra("iconpkg", MainActivity.currentActivity.getPackageName());
            intent.putExtra("launch", true);
            MainActivity.currentActivity.sendBroadcast(intent);
        } else {
            new PlayStoreDialog(R.drawable.app_icon_nine_small,
                    fragment.getString(R.string.launcher_nine),
                    fragment.getString(R.string.launcher_notfound),
                    "com.gridappsinc.launcher.free").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyNovaLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "nova", null).a());
        if (PackageChecker.isPackageInstalled("com.teslacoilsw.launcher", fragment.getActivity())) {
            Intent intent = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME");
            // As with KK, setPackage pins the intent to Nova's own package. The icon theme type is
            // sent as "GO" with this app's package name.
            intent.setPackage("com.teslacoilsw.launcher");
            intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
            intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", fragment.getActivity().getPackageName());
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
        } else {
            new PlayStoreDialog(R.drawable.app_icon_nova_small,
                    fragment.getString(R.string.launcher_nova),
                    fragment.getString(R.string.launcher_notfound),
                    "com.teslacoilsw.launcher").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applySmartLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "smart", null).a());
        // Smart Launcher is treated as installed when either the free or the pro package exists.
        // The dialog then points to the free package.
        if (!PackageChecker.isPackageInstalled("ginlemon.flowerfree", fragment.getActivity())
                && !PackageChecker.isPackageInstalled("ginlemon.flowerpro", fragment.getActivity())) {
            new PlayStoreDialog(R.drawable.app_icon_smart_small,
                    fragment.getString(R.string.launcher_smart),
                    fragment.getString(R.string.launcher_notfound),
                    "ginlemon.flowerfree").show(fragment.getFragmentManager(), "launcher");
        } else {
            try {
                // The action is set through a fluent chain on a bare Intent. The success toast
                // sits inside the try, so it appears only when startActivity returns without
                // throwing.
                fragment.startActivity(new Intent().setAction("ginlemon.smartlauncher.setGSLTHEME")
                        .putExtra("package", fragment.getActivity().getPackageName()));
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applysmarttoast), Toast.LENGTH_LONG).show();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
        }
    }

    static void applySoloLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "solo", null).a());
        if (PackageChecker.isPackageInstalled("home.solo.launcher.free", fragment.getActivity())) {
            Intent intent = new Intent("home.solo.launcher.free.APPLY_THEME");
            intent.putExtra("EXTRA_PACKAGENAME", fragment.getActivity().getPackageName());
            // Solo gets both the package name and a display name taken from R.string.app_name, so
            // renaming the app changes what Solo is given.
            intent.putExtra("EXTRA_THEMENAME", fragment.getString(R.string.app_name));
            try {
                // This is a broadcast, like Go's. The long applysolotoast toast is shown after it
                // whether or not any receiver exists.
                fragment.getActivity().sendBroadcast(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applysolotoast), Toast.LENGTH_LONG).show();
        } else {
            new PlayStoreDialog(R.drawable.app_icon_solo_small,
                    fragment.getString(R.string.launcher_solo),
                    fragment.getString(R.string.launcher_notfound),
                    "home.solo.launcher.free").show(fragment.getFragmentManager(), "launcher");
        }
    }

    static void applyTsfLauncher(ThemeLauncherFragment fragment) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "apply_theme", "tsf", null).a());
        if (PackageChecker.isPackageInstalled("com.tsf.shell", fragment.getActivity())) {
            // TSF is opened at its ShellActivity with the MAIN action and no theme extra. The
            // toast loop below then repeats the applytsftoast text.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setComponent(new ComponentName("com.tsf.shell", "com.tsf.shell.ShellActivity"));
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(fragment.getActivity(), "Cannot Find Launcher Theme Screen to open", Toast.LENGTH_SHORT).show();
            }
            // Shown twice so the instructions stay on screen longer
            for (int i = 0; i < 2; i++) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.applytsftoast), Toast.LENGTH_LONG).show();
            }
        } else {
            new PlayStoreDialog(R.drawable.app_icon_tsf_small,
                    fragment.getString(R.string.launcher_tsf),
                    fragment.getString(R.string.launcher_notfound),
                    "com.tsf.shell").show(fragment.getFragmentManager(), "launcher");
        }
    }

    @Override
    public final void onStart() {
        // super.onStart() must run first, as Fragment requires. The tracker call with the "&cd"
        // key and "LauncherFrag" then runs each time the fragment starts, not just once on
        // creation.
        super.onStart();

        ThemeApp.getTracker().a(b.b.a.a.a.M.b().a("&cd", "LauncherFrag").a());
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would add it twice.
        View v = inflater.inflate(R.layout.fragment_launcher_card_list, container, false);
        CardListView listView = null;
        // If inflation gave null, listView stays null. The cards below are still built but never
        // attached, and null is returned at the end.
        if (v != null)
            listView = (CardListView) v.findViewById(R.id.cardsList);

        android.support.v4.app.FragmentActivity activity = this.getActivity();

        // launcherCard is created from the activity even when listView is null, so the add calls
        // further down never dereference a null list.
        LauncherCardView launcherCard = new LauncherCardView(activity);
        launcherCard.a(true);
        if (listView != null) {
            listView.a(launcherCard);
            // The dispatcher receives this fragment, giving it access to the static apply helpers
            // that take a ThemeLauncherFragment.
            listView.a(new PositionDispatcher(this));
        }

        // The status text is shared by every block below and each block overwrites it in both
        // branches. A leftover "Installed" from one launcher therefore never carries over to the
        // next card.
        String status = "Not Installed";

        final String actionLauncherTitle = this.getString(R.string.launcher_action);
        final String actionLauncherSummary = this.getString(R.string.applyactiondetails);
        // appContext is assigned right before each isInstalled call, because isInstalled takes
        // only a package name. Every block repeats the assignment with the same activity.
        PackageChecker.appContext = this.getActivity();
        if (PackageChecker.isInstalled("com.actionlauncher.playstore")) {
            status = "Installed";
            // appStatus is written only on the installed branch. After this method it holds
            // "Installed" if at least one launcher was found and is otherwise left unchanged.
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        // Each card gets a title, a details summary, the status text, a full-size thumbnail from
        // R.drawable and clickable set to true. Cards are added in the same order as the apply
        // helpers above, so reordering these blocks changes each launcher's position in the list.
        launcherCard.add(new Card(actionLauncherTitle, actionLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.action_launcher).setClickable(true));

        final String adwLauncherTitle = this.getString(R.string.launcher_adw);
        final String adwLauncherSummary = this.getString(R.string.applyadwdetails);
        PackageChecker.appContext = this.getActivity();
        // This block checks the same package id that applyAdwLauncher tests, so the card and the
        // apply action agree on whether ADW is present.
        if (PackageChecker.isInstalled("org.adw.launcher")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(adwLauncherTitle, adwLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.adw).setClickable(true));

        final String adwexLauncherTitle = this.getString(R.string.launcher_adwex);
        final String adwexLauncherSummary = this.getString(R.string.applyadwexdetails);
        PackageChecker.appContext = this.getActivity();
        // ADW Ex uses its own package id here, matching applyAdwExLauncher, even though both ADW
        // helpers send the same theme action.
        if (PackageChecker.isInstalled("org.adwfreak.launcher")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(adwexLauncherTitle, adwexLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.adwex).setClickable(true));

        final String apexLauncherTitle = this.getString(R.string.launcher_apex);
        final String apexLauncherSummary = this.getString(R.string.applyapexdetails);
        PackageChecker.appContext = this.getActivity();
        if (PackageChecker.isInstalled("com.anddoes.launcher")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(apexLauncherTitle, apexLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.apex_launcher).setClickable(true));

        final String atomLauncherTitle = this.getString(R.string.launcher_atom);
        final String atomLauncherSummary = this.getString(R.string.applyatomdetails);
        PackageChecker.appContext = this.getActivity();
        if (PackageChecker.isInstalled("com.dlto.atom.launcher")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(atomLauncherTitle, atomLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.atom).setClickable(true));

        final String aviateLauncherTitle = this.getString(R.string.launcher_aviate);
        final String aviateLauncherSummary = this.getString(R.string.applyaviatedetails);
        PackageChecker.appContext = this.getActivity();
        if (PackageChecker.isInstalled("com.tul.aviate")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(aviateLauncherTitle, aviateLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.aviate).setClickable(true));

        final String goLauncherTitle = this.getString(R.string.launcher_go);
        final String goLauncherSummary = this.getString(R.string.applygodetails);
        PackageChecker.appContext = this.getActivity();
        if (PackageChecker.isInstalled("com.gau.go.launcherex")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(goLauncherTitle, goLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.go_launcher).setClickable(true));

        final String inspireLauncherTitle = this.getString(R.string.launcher_inspire);
        final String inspireLauncherSummary = this.getString(R.string.applyinspiredetails);
        PackageChecker.appContext = this.getActivity();
        // The Inspire card depends only on the package check. It does not depend on
        // MainActivity.currentActivity, which the Inspire apply helper needs.
        if (PackageChecker.isInstalled("com.bam.android.inspirelauncher")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(inspireLauncherTitle, inspireLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.inspire).setClickable(true));

        final String kkLauncherTitle = this.getString(R.string.launcher_kklauncher);
        final String kkLauncherSummary = this.getString(R.string.applykklauncherdetails);
        PackageChecker.appContext = this.getActivity();
        if (PackageChecker.isInstalled("com.kk.launcher")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(kkLauncherTitle, kkLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.kk_launcher).setClickable(true));

        final String lucidLauncherTitle = this.getString(R.string.launcher_lucid);
        final String lucidLauncherSummary = this.getString(R.string.applyluciddetails);
        PackageChecker.appContext = this.getActivity();
        // As in applyLucidLauncher, either Lucid package marks the card "Installed". If only the
        // pro package exists, the card reads "Installed" and the apply helper still sends the
        // intent.
        if (PackageChecker.isInstalled("com.powerpoint45.launcher") ||
                (PackageChecker.isInstalled("com.powerpoint45.launcherpro"))) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(lucidLauncherTitle, lucidLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.lucid_launcher).setClickable(true));
        
        final String nextLauncherTitle = this.getString(R.string.launcher_next);
        final String nextLauncherSummary = this.getString(R.string.applynextdetails);
        PackageChecker.appContext = this.getActivity();
        if (PackageChecker.isInstalled("com.gtp.nextlauncher")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(nextLauncherTitle, nextLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.next_launcher).setClickable(true));

        final String nineLauncherTitle = this.getString(R.string.launcher_nine);
        final String nineLauncherSummary = this.getString(R.string.applyninedetails);
        PackageChecker.appContext = this.getActivity();
        // Nine's card is built like the others. Its apply helper differs by using
        // MainActivity.currentActivity for the broadcast.
        if (PackageChecker.isInstalled("com.gridappsinc.launcher.free")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(nineLauncherTitle, nineLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.nine_launcher).setClickable(true));

        final String novaLauncherTitle = this.getString(R.string.launcher_nova);
        final String novaLauncherSummary = this.getString(R.string.applynovadetails);
        PackageChecker.appContext = this.getActivity();
        if (PackageChecker.isInstalled("com.teslacoilsw.launcher")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(novaLauncherTitle, novaLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.nova_launcher).setClickable(true));

        final String smartLauncherTitle = this.getString(R.string.launcher_smart);
        final String smartLauncherSummary = this.getString(R.string.applysmartdetails);
        PackageChecker.appContext = this.getActivity();
        // Smart's card follows the same either-package rule as applySmartLauncher: with
        // ginlemon.flowerpro alone the card reads "Installed".
        if (PackageChecker.isInstalled("ginlemon.flowerfree") ||
                (PackageChecker.isInstalled("ginlemon.flowerpro"))) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(smartLauncherTitle, smartLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.smart_launcher).setClickable(true));

        final String soloLauncherTitle = this.getString(R.string.launcher_solo);
        final String soloLauncherSummary = this.getString(R.string.applysolodetails);
        PackageChecker.appContext = this.getActivity();
        if (PackageChecker.isInstalled("home.solo.launcher.free")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(soloLauncherTitle, soloLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.solo_launcher).setClickable(true));

        final String tsfLauncherTitle = this.getString(R.string.launcher_tsf);
        final String tsfLauncherSummary = this.getString(R.string.applytsfdetails);
        PackageChecker.appContext = this.getActivity();
        // TSF is the sixteenth and last card, matching the last apply helper in the list above.
        if (PackageChecker.isInstalled("com.tsf.shell")) {
            status = "Installed";
            PackageChecker.appStatus = status;
        } else {
            status = "Not Installed";
        }
        launcherCard.add(new Card(tsfLauncherTitle, tsfLauncherSummary, status).setThumbnail(this.getActivity(), R.drawable.tsf_shell).setClickable(true));

        // The inflated root is returned even when the card list was not found. In that case the
        // screen shows the layout with no cards attached.
        return v;
    }
}
