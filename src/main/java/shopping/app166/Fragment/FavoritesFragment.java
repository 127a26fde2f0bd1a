/*
 * Shows the rows of the favorites table as a four-column grid, or a no-apps message when the table
 * is empty. onCreateView binds the views, opens a DatabaseManager and wires the floating button to
 * FavoriteSocialMediaActivity. It then calls fetchdata, which reads the table into fabModel and
 * attaches a fresh FabRecyclerAdapter. onResume repeats fetchdata, so favorites saved in that
 * activity appear on return.
 */
package shopping.app166.Fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import shopping.app166.Activity.FavoriteSocialMediaActivity;
import shopping.app166.Adapter.FabRecyclerAdapter;
import shopping.app166.DataBaseManager.DatabaseManager;
import shopping.app166.Model.FabMenuModel;
import shopping.app166.R;

public class FavoritesFragment extends Fragment {

    FloatingActionButton fab;
    DatabaseManager db;
    RecyclerView recyclerView;
    TextView txtNoApp;
    RelativeLayout relative_parent;
    /**
     * Reused across reloads. fetchdata clears it before refilling a non-empty result so that rows
     * are not duplicated.
     */
    ArrayList<FabMenuModel> fabModel = new ArrayList<>();

    public FavoritesFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        fab = view.findViewById(R.id.fab);
        db = new DatabaseManager(getContext());
        recyclerView = view.findViewById(R.id.recyclerFav);
        txtNoApp = view.findViewById(R.id.noAppsTxt);
        relative_parent = view.findViewById(R.id.relative_parent);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FavoriteSocialMediaActivity.class);
                startActivity(intent);
            }
        });

        fetchdata();

        return view;

    }


    private void fetchdata() {
        Cursor cursor = db.getData();
        // An empty table hides the grid container and shows the message instead.
        if (cursor.getCount() > 0) {
            relative_parent.setVisibility(View.VISIBLE);
            txtNoApp.setVisibility(View.GONE);
            fabModel.clear();
            while (cursor.moveToNext()) {
                // Positions follow the favorites schema: 1 is title, 2 is url and 3 is the integer
                // img. FabMenuModel takes title, logo, url, so a row (5, Chat, u, 42) becomes a
                // model with title Chat, logo 42 and url u.
                fabModel.add(new FabMenuModel(cursor.getString(1), cursor.getInt(3), cursor.getString(2)));

            }

        } else {
            relative_parent.setVisibility(View.GONE);
            txtNoApp.setVisibility(View.VISIBLE);
        }
        // Closed here because DatabaseManager.getData leaves the cursor to its caller.
        cursor.close();
        // A new adapter and layout manager are set on each call, so the grid is rebuilt from
        // fabModel every time.
        FabRecyclerAdapter fabRecyclerAdapter = new FabRecyclerAdapter(fabModel, getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(fabRecyclerAdapter);
        fabRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This also runs right after onCreateView, so the first display queries the table twice.
        // Later calls pick up favorites added while the fragment was out of view.
        fetchdata();
    }
}
