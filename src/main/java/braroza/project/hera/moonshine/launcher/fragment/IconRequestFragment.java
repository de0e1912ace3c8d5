/*
 * Shows a checkable card list of apps to request icons for and sends request data to a web
 * service. onActivityCreated creates one IconRequestCard and one selected IconInfo copy per loaded
 * item. This keeps cards and selectedItems on the same indexes, which the check listeners rely on.
 * The send menu item executes a SendIconsTask, and sendIconRequests posts one request per launcher
 * activity on the device. Static helpers zip a folder and delete a file tree.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.util.IconInfo;
import braroza.project.hera.moonshine.launcher.util.IconLoader;

import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;

import it.gmariotti.cardslib.library.view.CardListView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

public final class IconRequestFragment extends android.support.v4.app.Fragment {

    /**
     * Static fields are computed when the class loads. ThemeApp.getContext() must therefore
     * already return a context by the time this class is first used.
     */
    private static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Joins storage root, main folder, theme folder and icon request folder with slashes, each
     * folder name taken from a string resource. filesFolder below is the same path plus /files.
     */
    public static final String iconRequestFolder = storageRoot + "/" +
            ThemeApp.getContext().getResources().getString(R.string.main_external_storage_folder) + "/" +
            ThemeApp.getContext().getResources().getString(R.string.theme_external_storage_folder) + "/" +
            ThemeApp.getContext().getResources().getString(R.string.iconrequest_external_storage_folder);

    /**
     * Holds one IconInfo per card, in card order, and every entry starts selected. The check
     * listeners flip the selected flag of the entry at a card's index.
     */
    ArrayList selectedItems = new ArrayList();
    /**
     * Assigned from the host activity in onAttach and cleared in onDetach, so it is null while the
     * fragment is detached.
     */
    Callback callbacks;
    static final String filesFolder = storageRoot + "/" +
            ThemeApp.getContext().getResources().getString(R.string.main_external_storage_folder) + "/" +
            ThemeApp.getContext().getResources().getString(R.string.theme_external_storage_folder) + "/" +
            ThemeApp.getContext().getResources().getString(R.string.iconrequest_external_storage_folder) + "/files";
    private CardListView cardListView;
    private ProgressBar progressBar;
    private ArrayList iconItems = new ArrayList();
    private it.gmariotti.cardslib.library.a.d adapter;
    private IconInfo currentItem;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMenuVisibility(true);

        // The menu callbacks onPrepareOptionsMenu and onOptionsItemSelected are only called once
        // this is enabled.
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_icon_request_list, container, false);
        if (rootView != null) {

            // The spinner lives in the host activity's layout rather than rootView. It stays
            // visible until onActivityCreated has built the list.
            progressBar = (ProgressBar) getActivity().findViewById(R.id.base_progressSpinner);
            progressBar.setVisibility(View.VISIBLE);
        }

        return rootView;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        final ArrayList cards = new ArrayList();

        iconItems = IconLoader.loadIcons();

        // Item i gets a card carrying its strings, a selected IconInfo copy appended to
        // selectedItems, and the index string passed to card.a. For example, the third item gets
        // "2", matching its position in selectedItems.
        for (int i = 0; i < iconItems.size(); i++) {
            IconRequestCard card = new IconRequestCard(IconRequestFragment.this, getActivity());
            card.label = ((IconInfo) iconItems.get(i)).getLabel();
            card.packageName = ((IconInfo) iconItems.get(i)).getPackageName();
            card.className = ((IconInfo) iconItems.get(i)).getClassName();
            currentItem = new IconInfo(((IconInfo) iconItems.get(i)).getLabel(), ((IconInfo) iconItems.get(i)).getPackageName(),
                    ((IconInfo) iconItems.get(i)).getClassName(), ((IconInfo) iconItems.get(i)).getIconResource(), true);
            selectedItems.add(currentItem);
            card.a(i + "");
            // This is the second initCard call for this card; it replaces the provider and
            // listeners made in the constructor.
            card.initCard();

            //Add cards to an array which will be used to feed data into the listview adapter
            cards.add(card);
        }

        adapter = new it.gmariotti.cardslib.library.a.d(getActivity(), cards);
        adapter.a(true);
        cardListView = (CardListView) getActivity().findViewById(R.id.icon_request_card_listview);
        // The swing-in animation adapter wraps the card adapter, and the list view receives both.
        AnimationAdapter animCardApp = new SwingBottomInAnimationAdapter(adapter);
        animCardApp.setAbsListView(cardListView);
        cardListView.a(animCardApp, adapter);

        // Hides the spinner that onCreateView made visible, now that the list is in place.
        progressBar.setVisibility(View.GONE);


    }

    @Override
    public final void onAttach(final Activity activity) {
        // The cast below throws ClassCastException if the host activity does not implement
        // Callback.
        super.onAttach(activity);
        // Activities containing this fragment must implement its callbacks.
        callbacks = (Callback) activity;

    }

    @Override
    public final void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public final void onPrepareOptionsMenu(final Menu menu) {
        // Inflate the menu resource
        getActivity().getMenuInflater().inflate(R.menu.icon_request, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case R.id.menu_send:

                // The click is consumed by returning true after the task is started with this
                // fragment and a zero byte.
                new SendIconsTask(this, (byte) 0).execute();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Queries every activity that answers MAIN with the LAUNCHER category, whether or not it is
     * selected in the list. For each one it posts a separate request with seven fields: label,
     * package, activity class, Build.DEVICE, Android release, this theme's app_name, and the date
     * formatted as two-digit day, short month name and four-digit year.
     */
    public final void sendIconRequests() {
        final PackageManager pm = getActivity().getPackageManager();
        final Intent main = new Intent(Intent.ACTION_MAIN, null);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        final java.util.List<ResolveInfo> appsList = pm.queryIntentActivities(main, 0);

        // A null or empty query result skips all network work.
        if ((null != appsList) && (!appsList.isEmpty())) {
            try {
                int count = appsList.size();
                // One list is reused for every app: it is cleared and refilled with the same seven
                // keys, so the initial capacity of 7 fits exactly.
                List<a.a.a.i.k> params = new ArrayList<a.a.a.i.k>(7);
                // The time is read once, so every request in one run carries the same date.
                Calendar c = Calendar.getInstance();
                System.out.println("Current time => " + c.getTime());

                SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");

                for (int index = 0; index < count; index++) {
                    final ResolveInfo info = appsList.get(index);
                    String name = info.loadLabel(pm).toString();
                    String activity = info.activityInfo.packageName;
                    String activityClass = info.activityInfo.name;
                    String deviceModel = Build.DEVICE;
                    String androidVersion = Build.VERSION.RELEASE;
                    String theme = ThemeApp.getContext().getResources().getString(R.string.app_name);
                    String date = df.format(c.getTime());
                    params.clear();
                    params.add(new a.a.a.i.k("name", name));
                    params.add(new a.a.a.i.k("activity", activity));
                    params.add(new a.a.a.i.k("class", activityClass));
                    params.add(new a.a.a.i.k("device", deviceModel));
                    params.add(new a.a.a.i.k("version", androidVersion));
                    params.add(new a.a.a.i.k("theme", theme));
                    params.add(new a.a.a.i.k("date", date));
                    // A failure on one app's request is caught here, so the loop continues with
                    // the next app. The outer catch only sees errors raised outside this block.
                    try {

                        a.a.a.c.g httpClient = new a.a.a.g.b.g();
                        a.a.a.c.b.h httpPost = new a.a.a.c.b.h("https://www.icon-requests.example/usericons.php");
                        httpPost.a(new a.a.a.c.a.a_2(params));
                        httpClient.a(httpPost).a().toString();
                    } catch (Exception e) {
                        b.a.a.d.a(e);
                        String error = "Error:  " + e.toString();
                    }
                }
            } catch (Exception e) {
                b.a.a.d.a(e);
            }
        }
    }

    /**
     * Deletes depth first: subdirectories through recursion, plain files directly, then the entry
     * itself. The result reflects only that last delete, so a directory with a leftover child
     * returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteRecursive(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return fileOrDirectory.delete();
    }

    /* Zips the given folder into outZipPath; returns whether the archive was written */
    public static boolean zipFolder(String inputFolderPath, boolean deleteOriginal, String outZipPath) {

        File folder = new File(inputFolderPath);
        ZipOutputStream zos = null;
        boolean success = true;

        /* verify that the folder is readable/writable */
        if (!folder.canRead() || !folder.canWrite()) {
            // A folder that is not both readable and writable is refused before any output file is
            // opened.
            return false;
        }

        try {

            // Starting with an empty base makes the folder's own name the top directory inside the
            // archive.
            zos = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(outZipPath), 2048));
            addToZip(inputFolderPath, zos, "");
            zos.close();

        } catch (FileNotFoundException e) {
            b.a.a.d.a(e);
            success = false;
        } catch (IOException e) {
            b.a.a.d.a(e);
            success = false;
            try {
                zos.close();
            } catch (IOException closeError) {
                b.a.a.d.a(closeError);
            }
        }

        return success;
    }

    /**
     * Walks path recursively into zos. A file becomes one entry named base plus its name, copied
     * in chunks of up to 1024 bytes. A directory recurses into each child with base extended by
     * its name and a slash. Example: folder req holding files/a.png yields the entry
     * req/files/a.png. Nonexistent paths and empty directories add nothing.
     */
    private static void addToZip(String path, ZipOutputStream zos, String base) throws IOException {

        File f = new File(path);
        if (!f.exists())
            return;
        byte[] buf = new byte[1024];
        int len;

        String[] children = f.list();
        if (f.isFile()) {
            FileInputStream in = new FileInputStream(f.getAbsolutePath());
            try {
                zos.putNextEntry(new ZipEntry(base + f.getName()));

                while ((len = in.read(buf)) > 0) {
                    zos.write(buf, 0, len);
                }
                zos.closeEntry();
                in.close();
            } catch (ZipException e) {
                b.a.a.d.a(e);
            } finally {
                if (zos != null) {
                    zos.closeEntry();
                }
                in.close();
            }
        } else if (children.length > 0) {

            for (String child : children) {
                addToZip(path + "/" + child, zos, base + f.getName() + "/");
            }
        }
    }

}
