package shopping.app166;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** Reads what a screen shows and types into its action bar's search item. */
final class Screens {
    private Screens() {
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** What read finds in each row that the list lays out. */
    static <T> List<T> rows(RecyclerView list, Function<View, T> read) {
        settle();
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(read.apply(list.getChildAt(i)));
        }
        return rows;
    }

    /** The texts of view titleId in each row that the list lays out. */
    static List<String> titles(RecyclerView list, int titleId) {
        return rows(list, row -> ((TextView) row.findViewById(titleId)).getText().toString());
    }

    /** Types into the search item; the filter works on another thread, so waits for its rows. */
    static void search(Activity activity, String text, RecyclerView list, int expectedRows) throws Exception {
        SearchView searchView = activity.findViewById(R.id.action_search);
        searchView.setQuery(text, false);
        waitFor(() -> list.getAdapter().getItemCount() == expectedRows);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    static View row(RecyclerView list, int index) {
        settle();
        return list.getChildAt(index);
    }
}
