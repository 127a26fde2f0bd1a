/*
 * Checks the site list on the main screen under Robolectric. Rows follow the name, logo and URL
 * resource arrays by index. Search trims the query and ignores case. A tapped row animates and
 * opens its URL in WebViewActivity, which loads it.
 */
package shopping.app166;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsFavoritesAreaAndOneRowPerSite() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recyclerview_menu);
        List<String> titles = Screens.titles(list, R.id.menu_img_title);
        System.out.println("Sites shown: " + titles);

        // Titles must equal the SolialName array one to one and in order. Each logo must come from
        // the SocialLogo entry at the same index, read through the resource id the drawable was
        // created from.
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.SolialName)), titles);
        TypedArray logos = activity.getResources().obtainTypedArray(R.array.SocialLogo);
        for (int i = 0; i < titles.size(); i++) {
            ImageView logo = list.getChildAt(i).findViewById(R.id.menuimg);
            assertEquals(logos.getResourceId(i, -1), shadowOf(logo.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
        // On a fresh start no favorite is stored, so the empty text is visible, while the fab
        // stays available for adding favorites.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noAppsTxt).getVisibility());
    }

    @Test
    public void searchFiltersRowsByTitleIgnoringCase() throws Exception {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recyclerview_menu);

        Screens.search(activity, " EBAY ", list, 1);
        assertEquals(List.of("eBay"), Screens.titles(list, R.id.menu_img_title));
        // A query matching nothing leaves zero rows, and the empty query restores all six.
        Screens.search(activity, "nothing like it", list, 0);
        assertEquals(List.of(), Screens.titles(list, R.id.menu_img_title));
        Screens.search(activity, "", list, 6);
        assertEquals(6, Screens.titles(list, R.id.menu_img_title).size());
    }

    @Test
    public void tappingARowOpensItsUrlInTheWebView() {
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recyclerview_menu);
        String[] urls = activity.getResources().getStringArray(R.array.SocialUrl);

        // Rows 1 and 3 are tapped so the URL is shown to follow the tapped position rather than
        // the first row.
        for (int row : new int[] {1, 3}) {
            View view = Screens.row(list, row);
            view.performClick();
            assertNotNull(view.getAnimation());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[row], intent.getStringExtra("URL"));

            // The web screen is built from that same intent and must report urls[row] as its last
            // load, which covers the hand-off from tap to page.
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertEquals(urls[row], shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }
}
