/*
 * Checks how HolderActivity handles a VIEW intent. A link is passed to WebViewActivity as extra
 * "URL" and the holder finishes. An intent with no data starts nothing and leaves the holder
 * running.
 */
package shopping.app166;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopping.app166.Activity.HolderActivity;

@RunWith(RobolectricTestRunner.class)
public class HolderActivityTest {

    @Test
    public void outsideLinkOpensInWebViewAndNoDataStartsNothing() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ebay.com/deals"));
        HolderActivity holder = Robolectric.buildActivity(HolderActivity.class, link).setup().get();
        Intent started = shadowOf(holder).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.ebay.com/deals", started.getStringExtra("URL"));
        // Finishing right after forwarding means that leaving the web page does not return to the
        // holder.
        assertTrue(holder.isFinishing());

        holder = Robolectric.buildActivity(HolderActivity.class, new Intent(Intent.ACTION_VIEW)).setup().get();
        assertNull(shadowOf(holder).getNextStartedActivity());
        assertFalse(holder.isFinishing());
    }
}
