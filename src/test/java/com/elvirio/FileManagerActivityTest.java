/*
 * Checks FileManagerActivity against a real folder on Robolectric's external storage: the listing
 * order, opening a file through the content provider, the share, delete and cancel options, and
 * the up arrow. Each test reaches the screen through MainActivity's download button, so the intent
 * it gets is the one the app builds.
 */
package com.elvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileManagerActivityTest {
    // FileProvider keeps the storage root of its first use, so every test shares one.
    private static final File storage = new File(System.getProperty("java.io.tmpdir"), "elvirio-storage");
    /**
     * The package-named folder that MainActivity downloads into and that the screen lists.
     */
    private final File dir = new File(storage, "com.dmp.browser");
    private FileManagerActivity activity;
    private RecyclerView list;

    @Before
    public void emptyStorage() {
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        // Clears the folder before each test. Only plain files one level deep are removed, which
        // is all the tests create.
        for (File file : dir.exists() ? dir.listFiles() : new File[0])
            file.delete();
        dir.delete();
    }

    /**
     * The folder is made only when names are given, so open() with none shows the screen without
     * its folder.
     */
    private void open(String... names) throws Exception {
        for (String name : names) {
            dir.mkdirs();
            new File(dir, name).createNewFile();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.click(main, R.id.view_download);
        activity = Robolectric.buildActivity(FileManagerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        list = activity.findViewById(R.id.rv_file);
    }

    private List<File> shown() {
        return ((FileAdapter) list.getAdapter()).getData();
    }

    /**
     * Taps the first row's option view and returns the dialog it opened.
     */
    private AlertDialog options() {
        list.getChildAt(0).findViewById(R.id.view_option).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsTheFolderReversedAndNothingWithoutIt() throws Exception {
        open();
        assertEquals(0, list.getAdapter().getItemCount());
        open("a.mp3", "b.mp3", "c.mp3");
        // The expected order is listFiles reversed, e.g. c, b, a when listFiles gives a, b, c.
        List<File> listed = Arrays.asList(dir.listFiles());
        Collections.reverse(listed);
        assertEquals(listed, shown());
    }

    @Test
    public void tapOpensTheFileThroughTheProviderOrToastsWithoutAnApp() throws Exception {
        open("song.mp3");
        list.getChildAt(0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("content://com.dmp.browser.provider/downloads/song.mp3"), view.getData());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // From here on, an intent that no activity resolves makes startActivity throw, so the
        // second tap shows the no-app toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        list.getChildAt(0).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No se ha encontrado"));
    }

    @Test
    public void optionsShareDeleteAndCancel() throws Exception {
        open("a.mp3", "b.mp3");
        File first = shown().get(0), second = shown().get(1);
        // Row 0 of the options is share and row 1 is delete. The share intent arrives wrapped in a
        // chooser.
        options().getListView().performItemClick(null, 0, 0);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("audio/*", share.getType());
        assertEquals("/downloads/" + first.getName(),
                ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        options().getListView().performItemClick(null, 1, 1);
        assertFalse(first.exists());
        // Deleting removes the file from disk and from the adapter's data, leaving only the second
        // file.
        assertEquals(Collections.singletonList(second), shown());

        AlertDialog dialog = options();
        // The negative button closes the dialog and leaves the file in place.
        MainActivityTest.click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertTrue(second.exists());
    }

    @Test
    public void upArrowClosesTheScreen() throws Exception {
        open();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
