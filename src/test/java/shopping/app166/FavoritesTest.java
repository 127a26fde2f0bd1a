/*
 * Drives the main screen and the favorites picker together under Robolectric. openPicker taps the
 * fab, stops the main screen and builds the picker from the intent the tap started. back taps the
 * toolbar arrow, requires the picker to finish and resumes the main screen so the grid and the
 * empty area can be checked. The tests cover ticking and unticking, search keeping box states,
 * opening a grid cell, and ad behaviour over repeated openings.
 */
package shopping.app166;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import shopping.app166.Activity.FavoriteSocialMediaActivity;
import shopping.app166.Adapter.Singleton;
import shopping.app166.DataBaseManager.DatabaseManager;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);

    /** Taps the fab and returns the picker it starts, with the main screen stopped behind it. */
    private FavoriteSocialMediaActivity openPicker() {
        main.get().findViewById(R.id.fab).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Pausing and stopping the main screen before the picker exists lets the restart in back()
        // follow a real stop.
        main.pause().stop();
        return Robolectric.buildActivity(FavoriteSocialMediaActivity.class, intent).setup().get();
    }

    /** Taps the toolbar's back arrow and brings the main screen back. */
    private void back(FavoriteSocialMediaActivity picker) {
        Toolbar toolbar = picker.findViewById(R.id.toolbar);
        // The arrow is found as an ImageButton child of the toolbar rather than by id, and each
        // such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(picker.isFinishing());
        main.restart().start().resume();
    }

    private static List<Boolean> boxes(RecyclerView list) {
        return Screens.rows(list, row -> ((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
    }

    private static void tapBox(Activity picker, int row) {
        Screens.row(picker.findViewById(R.id.list_FavRecycler), row).findViewById(R.id.checkbox).performClick();
    }

    private List<String> grid() {
        RecyclerView grid = main.get().findViewById(R.id.recyclerFav);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        return Screens.titles(grid, R.id.menu_img_title);
    }

    private void assertEmptyArea(boolean empty) {
        // The empty text and the grid's parent swap visibility: with no favorites the text is
        // VISIBLE and the parent GONE, otherwise the reverse.
        assertEquals(empty ? View.VISIBLE : View.GONE, main.get().findViewById(R.id.noAppsTxt).getVisibility());
        assertEquals(empty ? View.GONE : View.VISIBLE, main.get().findViewById(R.id.relative_parent).getVisibility());
    }

    /** Cursors opened and never closed, as CloseGuard records them. */
    private static long openCursors() {
        // Counts CloseGuard errors that mention Cursor, so a cursor left open during the picker
        // round trips fails the first test.
        return ShadowCloseGuard.getErrors().stream().filter(error -> error.getMessage().contains("Cursor")).count();
    }

    @Test
    public void pickedSitesReachTheGridAfterGoingBack() {
        main.setup();
        assertEmptyArea(true);

        FavoriteSocialMediaActivity picker = openPicker();
        assertEquals(List.of(false, false, false, false, false, false), boxes(picker.findViewById(R.id.list_FavRecycler)));
        tapBox(picker, 0);
        tapBox(picker, 2);
        back(picker);
        assertEmptyArea(false);
        // Ticking rows 0 and 2 yields two cells, Amazon and Walmart, in row order.
        assertEquals(List.of("Amazon", "Walmart"), grid());

        picker = openPicker();
        // Reopening shows rows 0 and 2 still ticked. Unticking row 0 leaves only Walmart, and
        // unticking row 2 later brings the empty area back.
        assertEquals(List.of(true, false, true, false, false, false), boxes(picker.findViewById(R.id.list_FavRecycler)));
        tapBox(picker, 0);
        back(picker);
        assertEquals(List.of("Walmart"), grid());

        picker = openPicker();
        tapBox(picker, 2);
        back(picker);
        assertEmptyArea(true);
        assertEquals(0, openCursors());
    }

    @Test
    public void pickerSearchFiltersRowsAndKeepsTheirBoxes() throws Exception {
        main.setup();
        FavoriteSocialMediaActivity picker = openPicker();
        RecyclerView list = picker.findViewById(R.id.list_FavRecycler);
        tapBox(picker, 1);

        // Matching ignores case, since Target matches "E". The box ticked at row 1 follows eBay to
        // the top of the filtered list and returns to row 1 once the query is cleared.
        Screens.search(picker, "E", list, 4);
        assertEquals(List.of("eBay", "AliExpress", "Etsy", "Target"), Screens.titles(list, R.id.title_text));
        assertEquals(List.of(true, false, false, false), boxes(list));
        Screens.search(picker, "", list, 6);
        assertEquals(List.of(false, true, false, false, false, false), boxes(list));
    }

    @Test
    public void tappingAGridCellOpensThatFavorite() {
        // A favorite stored before setup becomes the first grid cell. Tapping it must start
        // WebViewActivity with the stored URL as extra "URL".
        new DatabaseManager(RuntimeEnvironment.getApplication()).insert_favourite("Etsy", R.drawable.etsy, "https://www.etsy.com");
        main.setup();

        Screens.row(main.get().findViewById(R.id.recyclerFav), 0).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.etsy.com", intent.getStringExtra("URL"));
    }

    private static long adLogs(String message) {
        return ShadowLog.getLogsForTag("AppLovin").stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void interstitialShowsOnFirstOpenThenEveryThirdAndBannerReportsNoAd() {
        // Both Singleton values are set before setup because the expected pattern depends on their
        // starting values.
        Singleton.getInstance().setFirstTime(true);
        Singleton.getInstance().setCounts(0);
        main.setup();
        List<Integer> shownOn = new ArrayList<>();
        for (int open = 1; open <= 7; open++) {
            long before = adLogs("interstitial: no ad to show");
            back(openPicker());
            // An opening counts as showing the interstitial when its log count rose during that
            // opening. With these starting values this happens on openings 1, 4 and 7.
            if (adLogs("interstitial: no ad to show") > before) shownOn.add(open);
        }
        assertEquals(List.of(1, 4, 7), shownOn);
        // The banner failure is logged once per opening, seven times in all.
        assertEquals(7, adLogs("adReceived: on Error 204"));
    }
}
