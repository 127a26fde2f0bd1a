/*
 * Builds the main list of social sites from three parallel resource arrays (logos, names and urls)
 * and lets a toolbar search box filter it. onCreateView finds the RecyclerView, fills it through
 * checkData and then asks for an options menu. onCreateOptionsMenu inflates the search item and
 * passes each text change to the adapter's filter. The listener uses menuRecyclerAdapter, so
 * checkData must run before any typing, and the order in onCreateView ensures this.
 */
package shopping.app166.Fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import shopping.app166.Adapter.MainMenuRecyclerAdapter;
import shopping.app166.Model.MainMenuModel;
import shopping.app166.R;

public class MainFragment extends Fragment {


    RecyclerView recyclerView;
    ArrayList<MainMenuModel> mainMenuModels;
    MainMenuRecyclerAdapter menuRecyclerAdapter;

    public MainFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main, container, false);
        recyclerView = view.findViewById(R.id.recyclerview_menu);
        checkData();
        setHasOptionsMenu(true);

        return view;

    }

    private void checkData() {

        TypedArray logos = getResources().obtainTypedArray(R.array.SocialLogo);
        String[] title = getResources().getStringArray(R.array.SolialName);
        String[] url = getResources().getStringArray(R.array.SocialUrl);
        MainMenuModel mainMenuModel;
        mainMenuModels = new ArrayList<>();
        // The loop length comes from logos, so the name and url arrays need at least as many
        // entries or indexing throws ArrayIndexOutOfBoundsException. Any extra names or urls are
        // ignored.
        for (int i = 0; i < logos.length(); i++) {

            // getResourceId returns the default 0 when an item is not a resource reference.
            mainMenuModel = new MainMenuModel(logos.getResourceId(i, 0), title[i], url[i]);
            mainMenuModels.add(mainMenuModel);
        }
        // The TypedArray is released once the ids are copied out, and it must not be read after
        // this point.
        logos.recycle();
        menuRecyclerAdapter = new MainMenuRecyclerAdapter(mainMenuModels, getContext());
        recyclerView.setAdapter(menuRecyclerAdapter);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.search, menu);
        MenuItem search = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(search);
        // The keyboard shows a done action instead of a search action.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView's default behaviour,
                // since filtering already happens on each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // Runs on every text change, including an empty string when the box is cleared.
                menuRecyclerAdapter.getFilter().filter(s);
                return false;
            }
        });

    }
}
