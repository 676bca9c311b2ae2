/*
 * Drives StarFox_SBActivity under Robolectric to check four things: the main screen, the screen
 * each main button opens, clip playback through MediaPlayer, and saving a clip as the default
 * ringtone or notification. A fresh activity is built before every test. SCREENS pairs each main
 * button with the Back button of the screen it opens, and helpers walk the view tree, read the
 * newest dialog's list and inspect the recorded content-resolver inserts. Sound files a test
 * expects to exist are listed in written and deleted afterwards. OneRowPerFile stands in for the
 * media provider in one test, so a repeated insert of the same path fails.
 */
package com.lanrorix.starfox64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class StarFox_SBActivityTest {

    /** Each main button and the Back button of the screen that it opens. */
    private static final int[][] SCREENS = {
        {R.id.ButtonFox, R.id.ButtonFox_Back}, {R.id.ButtonPeppy, R.id.ButtonPep_Back},
        {R.id.ButtonFalco, R.id.ButtonFalco_Back}, {R.id.ButtonSlippy, R.id.ButtonSlip_Back},
        {R.id.ButtonWolf, R.id.ButtonWolf_Back}, {R.id.ButtonPigma, R.id.ButtonPigma_Back},
        {R.id.ButtonLeon, R.id.ButtonLeon_Back}, {R.id.ButtonAndrew, R.id.ButtonAndrew_Back},
        {R.id.ButtonAndross, R.id.ButtonAndross_Back}, {R.id.ButtonBill, R.id.ButtonBill_Back},
        {R.id.ButtonKatt, R.id.ButtonKatt_Back}, {R.id.ButtonSound, R.id.ButtonSound_Back},
    };

    /**
     * Rebuilt by start() for every test, so clicks and screen changes never carry over between
     * tests.
     */
    private StarFox_SBActivity activity;
    /**
     * Filled by the tests before their assertions run, so files are still removed when an
     * assertion fails.
     */
    private final List<File> written = new ArrayList<>();

    @Before
    public void start() {
        // setup() runs create, start, resume and visible, so the layout and the window flags exist
        // before any test body runs.
        activity = Robolectric.buildActivity(StarFox_SBActivity.class).setup().get();
    }

    @After
    public void removeWrittenSounds() {
        // File.delete returns false rather than throwing when the file is absent, so a test that
        // stopped before the file was written still cleans up.
        for (File f : written) {
            f.delete();
        }
    }

    @Test
    public void startShowsTheTwelveCharacterButtonsFullScreenWithoutATitleBar() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // buttons walks depth-first in child order, so this list is in on-screen order, row by
        // row.
        List<String> labels = new ArrayList<>();
        for (Button b : buttons(activity.findViewById(R.id.Characters))) {
            labels.add(b.getText().toString());
        }
        assertEquals(Arrays.asList("Fox", "Peppy", "Falco", "Slippy", "Wolf", "Pigma",
                "Leon", "Andrew", "Andross", "Bill", "Katt", "Sound"), labels);
    }

    @Test
    public void everyScreenMapsEachClipToASoundAndGivesItTheSetAsMenu() {
        // Back is clicked at the end of each pass so that the next pair's main button exists again
        // for findViewById.
        for (int[] screen : SCREENS) {
            activity.findViewById(screen[0]).performClick();
            View back = activity.findViewById(screen[1]);
            assertNotNull(back);
            // getRootView reaches the window's top view, so every Button on the opened screen is
            // collected, not only the Back button's siblings.
            List<Button> clips = buttons(back.getRootView());
            clips.remove(back);
            // Guards against a screen holding only Back, which would let the inner loop pass
            // without checking anything.
            assertFalse(clips.isEmpty());
            for (Button clip : clips) {
                String label = clip.getText().toString();
                // The label is the failure message, so a failing assertion names the clip; 0 is
                // what getSound gives an unmapped view, as the test at 137 relies on.
                assertNotEquals(label, 0, activity.getSound(clip.getId()));
                assertTrue(label + " has no long-press menu", clip.performLongClick());
                assertEquals(label, clip.getId(), activity.curButton);
                // menuTitles reads the newest dialog, so each long press must raise its own
                // dialog, or this would recheck the previous clip's menu.
                assertEquals(label, Arrays.asList("Ringtone", "Notification"), menuTitles());
            }
            back.performClick();
        }
    }

    @Test
    public void tappingAClipPlaysItsOwnSoundAndReleasesThePlayerWhenItEnds() {
        // Must equal exactly what the activity hands to MediaPlayer, since getDataSource is
        // compared with it below.
        DataSource barrelRoll = DataSource.toDataSource(
                "android.resource://com.lanrorix.starfox64/" + R.raw.pep_barrelroll);
        // MediaInfo(300, 0) gives a 300 ms clip with no preparation delay. Idling 400 ms at 127
        // therefore passes its end, so the completion fires and the player must reach END.
        ShadowMediaPlayer.addMediaInfo(barrelRoll, new ShadowMediaPlayer.MediaInfo(300, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records the shadow of every MediaPlayer created from here on, so the test can count
        // them.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        activity.findViewById(R.id.ButtonPeppy).performClick();
        activity.findViewById(R.id.ButtonPep_BarrelRoll).performClick();

        assertEquals(1, players.size());
        ShadowMediaPlayer player = players.get(0);
        assertEquals(barrelRoll, player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void aViewWithoutASoundPlaysNothingAndThrowsNothing() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The loop at 140 passes when no player was created, so either no player, or one never
        // started, is accepted.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        View unmapped = activity.findViewById(R.id.ButtonFox);

        assertEquals(0, activity.getSound(unmapped.getId()));
        // Called directly; a thrown exception would fail the test.
        activity.playSound(unmapped);

        for (ShadowMediaPlayer player : players) {
            assertNotEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        }
    }

    @Test
    public void backKeyAndBackButtonReturnToMainAndBackOnMainStaysThere() {
        // Three cases are checked in turn: the Back key on a screen, the on-screen Back button,
        // and the Back key while already on main.
        activity.findViewById(R.id.ButtonWolf).performClick();
        pressBack();
        assertShowsMain();

        activity.findViewById(R.id.ButtonKatt).performClick();
        activity.findViewById(R.id.ButtonKatt_Back).performClick();
        assertShowsMain();

        pressBack();
        assertShowsMain();
        // The Back key on main must not fall through to the default handling, which finishes the
        // activity.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ringtoneSavesTheClipAndMakesItsRowTheDefaultRingtone() throws Exception {
        activity.findViewById(R.id.ButtonPeppy).performClick();
        longPressAndChoose(R.id.ButtonPep_BarrelRoll, "Ringtone");

        // Checks the file bytes, title, path and that exactly one insert happened; the flags and
        // the default setting are checked here.
        ShadowContentResolver.InsertStatement row = savedWithItsRow("Barrel Roll", "pep_barrelroll");
        ContentValues values = row.getContentValues();
        assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        assertFalse(values.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
        // The setting must point at a row under the URI that was inserted into; its trailing id is
        // ignored.
        assertIsRowOf(row, defaultUri(RingtoneManager.TYPE_RINGTONE));
        assertEquals("The sound was set as a ringtone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationSavesTheClipAndLeavesTheRingtoneAsItWas() throws Exception {
        // Read first so that 184 can show that choosing Notification left this setting alone; null
        // on both sides also passes.
        Uri ringtoneBefore = defaultUri(RingtoneManager.TYPE_RINGTONE);
        activity.findViewById(R.id.ButtonBill).performClick();
        longPressAndChoose(R.id.ButtonBill_SomeHelp, "Notification");

        ShadowContentResolver.InsertStatement row = savedWithItsRow("Some Help", "bill_somehelp");
        ContentValues values = row.getContentValues();
        assertTrue(values.getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
        assertFalse(values.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        assertIsRowOf(row, defaultUri(RingtoneManager.TYPE_NOTIFICATION));
        assertEquals(ringtoneBefore, defaultUri(RingtoneManager.TYPE_RINGTONE));
        assertEquals("The sound was set as a Notification", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingTheSameClipAgainPointsTheDefaultAtItsExistingRow() {
        // Registers the provider under authority "media", so inserts land in a real table whose
        // _data is UNIQUE. Choosing the same clip again inserts the same path, gets null back, and
        // the activity must still point the notification default at the first row.
        Robolectric.setupContentProvider(OneRowPerFile.class, "media");
        activity.findViewById(R.id.ButtonPeppy).performClick();
        longPressAndChoose(R.id.ButtonPep_BarrelRoll, "Ringtone");
        // Added by hand because savedWithItsRow, which normally records it, is not used here.
        written.add(new File("/sdcard/sounds/Barrel Roll.mp3"));
        Uri ringtone = defaultUri(RingtoneManager.TYPE_RINGTONE);
        longPressAndChoose(R.id.ButtonPep_BarrelRoll, "Notification");

        // Without this, the equality below could pass with two nulls.
        assertNotNull(ringtone);
        assertEquals(ringtone, defaultUri(RingtoneManager.TYPE_NOTIFICATION));
        assertEquals("The sound was set as a Notification", ShadowToast.getTextOfLatestToast());
    }

    /** A device's audio table: one row per file, so a second insert of the same path gives null. */
    public static class OneRowPerFile extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // Opens an in-memory database, so every provider instance starts with an empty table.
            db = SQLiteDatabase.create(null);
            // Every key the activity puts into its values must be a column here, or
            // SQLiteDatabase.insert returns -1 and even the first insert yields null.
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, title TEXT,"
                    + " mime_type TEXT, artist TEXT, is_ringtone INTEGER, is_notification INTEGER,"
                    + " is_alarm INTEGER, is_music INTEGER)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns -1 on the UNIQUE violation. For example, the first insert of a path gets id
            // 1 and URI …/1, while a second insert of that path returns -1 and so null.
            long id = db.insert("audio", null, values);
            return id < 0 ? null : ContentUris.withAppendedId(uri, id);
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Ignores the URI, so any query the activity sends here reads this single table.
            return db.query("audio", columns, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Stubs: no rows are ever reported as updated or deleted.
         */
        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    private void longPressAndChoose(int clipId, String title) {
        assertTrue(activity.findViewById(clipId).performLongClick());
        // The position is looked up by title, so the test follows whatever order the menu lists.
        int position = menuTitles().indexOf(title);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        shadowOf(list).performItemClick(position);
        // Runs work the item click posted to the main looper, so the file, the settings and the
        // toast exist before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> menuTitles() {
        // The newest dialog is whichever was shown last, so callers must long-press first.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(list.getAdapter().getItem(i).toString());
        }
        return titles;
    }

    /** The clip's exact bytes saved under its label, and the one media row inserted for that file. */
    private ShadowContentResolver.InsertStatement savedWithItsRow(String label, String raw) throws Exception {
        // The file is recorded for deletion before any assertion, so a byte mismatch still cleans
        // up. The source path is relative to the working directory.
        File saved = new File("/sdcard/sounds/" + label + ".mp3");
        written.add(saved);
        assertArrayEquals(Files.readAllBytes(Paths.get("res/raw/" + raw + ".mp3")),
                Files.readAllBytes(saved.toPath()));
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(activity.getContentResolver()).getInsertStatements();
        // Exactly one insert over the whole test, since the shadow records every insert made
        // through this resolver.
        assertEquals(1, inserts.size());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals(label, values.getAsString(MediaStore.MediaColumns.TITLE));
        assertEquals(saved.getAbsolutePath(), values.getAsString(MediaStore.MediaColumns.DATA));
        return inserts.get(0);
    }

    private Uri defaultUri(int type) {
        // Reads the system setting that the activity writes.
        return RingtoneManager.getActualDefaultRingtoneUri(activity, type);
    }

    private static void assertIsRowOf(ShadowContentResolver.InsertStatement row, Uri setting) {
        assertNotNull(setting);
        assertEquals(row.getUri(), Uri.parse(setting.toString().replaceFirst("/[0-9]+$", "")));
    }

    private void pressBack() {
        // A full press, down then up, so Back handling on either key action is exercised.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void assertShowsMain() {
        // Characters exists only on the main screen, and the count of 12 confirms the whole main
        // layout is back.
        assertNotNull(activity.findViewById(R.id.Characters));
        assertEquals(12, buttons(activity.findViewById(R.id.Characters)).size());
    }

    /**
     * Depth-first in child order. A Button's own children are not searched, and a view that is
     * neither a Button nor a group contributes nothing.
     */
    private static List<Button> buttons(View view) {
        List<Button> found = new ArrayList<>();
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(buttons(group.getChildAt(i)));
            }
        }
        return found;
    }
}
