/*
 * Robolectric tests that start a fresh Navigation activity before each test and drive it as a user
 * would, by tapping topic rows, the toolbar's drawer icon, drawer menu items, the back key and
 * dialog buttons. Each tap's result is read from the Intent that Robolectric records as the next
 * started activity. One test feeds such an Intent into a Design activity to check the round trip.
 * The fields set in start are the only state the tests share, and the helpers below rely on start
 * having run.
 */
package threestar.com.personalitydevelpoment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * The store page that the rate item, the share text and the exit dialog's neutral button are
     * all expected to point at.
     */
    static final Uri STORE = Uri.parse("https://play.google.com/store/apps/details?id=threestar.com.personalitydevelopment");

    Navigation navigation;
    ListView topics;
    ListView drawerMenu;

    @Before
    public void start() {
        navigation = Robolectric.buildActivity(Navigation.class).setup().get();
        // Runs whatever setup posted to the main thread, so those callbacks have finished before
        // any test looks at state.
        ShadowLooper.idleMainLooper();
        topics = navigation.findViewById(R.id.mobile_list);
        drawerMenu = navigation.findViewById(R.id.nav_view);
    }

    /**
     * Clicks the row with no view and with its position used as the id too, then takes the Intent
     * that the click started. getNextStartedActivity removes that Intent from Robolectric's queue,
     * so each tap gets its own Intent, and a tap that starts nothing gives null.
     */
    Intent tap(int row) {
        topics.performItemClick(null, row, row);
        return shadowOf(navigation).getNextStartedActivity();
    }

    boolean drawerOpen() {
        return drawerMenu.getVisibility() == View.VISIBLE;
    }

    /**
     * The toolbar's navigation button has no id to look it up by, so this clicks the child whose
     * content description equals the toolbar's navigation description. That description must be
     * set, as the drawer toggle's syncState does, or the equals call throws.
     */
    void tapDrawerIcon() {
        Toolbar toolbar = navigation.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getNavigationContentDescription().equals(toolbar.getChildAt(i).getContentDescription())) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void startShowsTitleAndTopicsWithDrawerClosed() {
        assertEquals("Personality Development", navigation.getActionBar().getTitle());
        // There are 28 rows, so valid positions run from 0 to 27.
        assertEquals(28, topics.getCount());
        assertEquals("personality", topics.getItemAtPosition(0));
        assertEquals("Discover Yourself", topics.getItemAtPosition(5));
        assertEquals("Dress Sensibly", topics.getItemAtPosition(27));
        assertFalse(drawerOpen());
    }

    @Test
    public void tapOpensDesignWithTheTopicOfEveryRow() {
        Intent intent = tap(5);
        assertEquals(Design.class.getName(), intent.getComponent().getClassName());
        assertEquals(navigation.getString(R.string.Discover_Yourself), intent.getStringExtra("paragraph"));
        assertEquals("Discover Yourself", intent.getStringExtra("text"));
        // Design reads element 0 of this array, so exactly one drawable id is expected.
        assertArrayEquals(new int[] {R.drawable.p6}, intent.getIntArrayExtra("flag"));
        assertEquals(5, intent.getIntExtra("position", -1));

        Intent first = tap(0);
        Intent second = tap(1);
        // Rows 0 and 1 open the same topic text and paragraph but with different images, and their
        // text differs from row 0's label "personality", which is why the loop below starts at row
        // 2.
        assertEquals(first.getStringExtra("paragraph"), second.getStringExtra("paragraph"));
        assertEquals("what is personality", first.getStringExtra("text"));
        assertEquals("what is personality", second.getStringExtra("text"));
        assertNotEquals(first.getIntArrayExtra("flag")[0], second.getIntArrayExtra("flag")[0]);

        // Every row's text must match a branch, or the tap falls through to "no value set".
        for (int row = 2; row < topics.getCount(); row++) {
            intent = tap(row);
            assertEquals(topics.getItemAtPosition(row), intent.getStringExtra("text"));
            assertNotEquals("no value set", intent.getStringExtra("paragraph"));
            assertEquals(1, intent.getIntArrayExtra("flag").length);
        }
    }

    @Test
    public void designShowsTheTappedTopic() {
        // Feeds the Intent from tapping row 5 straight into Design, checking that what Navigation
        // sends is what Design shows.
        Design design = Robolectric.buildActivity(Design.class, tap(5)).setup().get();
        assertEquals("Discover Yourself", ((TextView) design.findViewById(R.id.text)).getText().toString());
        assertEquals(navigation.getString(R.string.Discover_Yourself),
                ((TextView) design.findViewById(R.id.paragraph)).getText().toString());
        ImageView image = design.findViewById(R.id.flag);
        assertEquals(R.drawable.p6, shadowOf(image.getDrawable()).getCreatedFromResId());
        // The layout's root must be a ScrollView so that long paragraphs can scroll.
        assertTrue(((ViewGroup) design.findViewById(android.R.id.content)).getChildAt(0) instanceof ScrollView);
    }

    @Test
    public void drawerRatesAndSharesAndCloses() {
        tapDrawerIcon();
        assertTrue(drawerOpen());
        // The NavigationView stub picks the menu item by position and ignores the id argument, so
        // position 0 must be the rate item and position 1 the share item, in menu order.
        drawerMenu.performItemClick(null, 0, R.id.rate);
        Intent rate = shadowOf(navigation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getData());
        assertFalse(drawerOpen());

        tapDrawerIcon();
        drawerMenu.performItemClick(null, 1, R.id.share);
        Intent chooser = shadowOf(navigation).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Personality development", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE.toString()));
        assertFalse(drawerOpen());
    }

    AlertDialog back() {
        navigation.onBackPressed();
        // Gives null while no dialog has been shown in this test, as happens after a back press
        // that only closes the drawer.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The platform dialog runs button listeners and its dismissal through messages on the main
        // looper, so the looper must be idled before their effects can be checked.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backClosesDrawerThenAsksToExit() {
        tapDrawerIcon();
        assertNull(back());
        assertFalse(drawerOpen());

        AlertDialog dialog = back();
        assertEquals("Do you want to Exit?", shadowOf(dialog).getTitle().toString());
        assertEquals("Please Rate it.", shadowOf(dialog).getMessage().toString());
        // Because the dialog is not cancelable, the back key or an outside touch cannot dismiss
        // it, and only its three buttons end it.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(navigation.isFinishing());

        // The neutral button opens the store page but leaves the activity running; only the
        // positive button finishes it.
        click(back(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(STORE, shadowOf(navigation).getNextStartedActivity().getData());
        assertFalse(navigation.isFinishing());

        click(back(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(navigation.isFinishing());
    }

    @Test
    public void loadedAdIsShownOnTapAndReloadedAfterClose() {
        assertTrue(navigation.mInterstitialAd.isLoaded());
        assertEquals(Design.class.getName(), tap(3).getComponent().getClassName());
        // Showing the ad on the tap of row 3 uses it up, since the stub's show sets loaded back to
        // false.
        assertFalse(navigation.mInterstitialAd.isLoaded());

        // No ad is loaded until the shown one closes; the topic opens all the same.
        assertEquals(Design.class.getName(), tap(4).getComponent().getClassName());

        // Runs the onAdClosed callback that the stub's show posted; the test expects a fresh ad to
        // be loaded after that close.
        ShadowLooper.idleMainLooper();
        assertTrue(navigation.mInterstitialAd.isLoaded());
    }
}
