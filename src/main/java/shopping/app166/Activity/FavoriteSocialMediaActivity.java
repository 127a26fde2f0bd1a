/*
 * Shows a searchable list of social media entries built from three parallel resource arrays, each
 * with a favourite checkbox handled by FavoriteMediaRecyclerAdapter. onCreate loads a banner ad,
 * lets showInter decide whether to show an interstitial, wires the toolbar's back arrow, then
 * builds the model list and attaches the adapter. The search menu created later forwards every
 * text change to the adapter's filter, which narrows the same list object this activity built.
 * showInter keeps its pacing in the process-wide Singleton, so the count carries across visits
 * while the process lives.
 */
package shopping.app166.Activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;

import shopping.app166.Adapter.FavoriteMediaRecyclerAdapter;
import shopping.app166.Adapter.Singleton;
import shopping.app166.Model.FavoriteMediaModel;
import shopping.app166.R;

public class FavoriteSocialMediaActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Handed to the adapter by reference; the adapter's filter clears and refills this same list,
     * so after a search it holds only the matches.
     */
    ArrayList<FavoriteMediaModel> favoriteMediaModels;
    FavoriteMediaRecyclerAdapter favoriteMediaAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_social_media);
        showBanner();
        showInter();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Routes the toolbar's up arrow through normal back handling, so it leaves the screen the
        // same way the system back key does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        recyclerView = findViewById(R.id.list_FavRecycler);
        TypedArray logos = getResources().obtainTypedArray(R.array.SocialLogo);
        String[] title = getResources().getStringArray(R.array.SolialName);
        String[] url = getResources().getStringArray(R.array.SocialUrl);
        favoriteMediaModels = new ArrayList<>();
        // The loop runs over the logo array's length and reads title and url at the same index, so
        // SolialName and SocialUrl need at least as many entries, in matching order, or this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < logos.length(); i++) {
            FavoriteMediaModel model = new FavoriteMediaModel(logos.getResourceId(i, 0), title[i],url[i]);
            favoriteMediaModels.add(model);
        }
        // Recycled only after every getResourceId call, because a released TypedArray must not be
        // read again.
        logos.recycle();
        favoriteMediaAdapter = new FavoriteMediaRecyclerAdapter(favoriteMediaModels, this);
        recyclerView.setAdapter(favoriteMediaAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);

        final MenuItem item = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView)MenuItemCompat.getActionView(item );

        // Configure the search info and add
        // any event listeners...
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The filter matches off the main thread and then refreshes the list, so results
                // can arrive after further keystrokes.
                favoriteMediaAdapter.getFilter().filter(newText);
                return false;
            }
        });




        return super.onCreateOptionsMenu(menu);
    }
    public void showBanner()
    {
        AppLovinAdView adView = findViewById(R.id.ad_view);
        adView.loadNextAd();
        adView.setAdLoadListener(new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad) {
                Log.e("AppLovin", "adReceived: on Loaded");
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.e("AppLovin", "adReceived: on Error "+errorCode );
            }
        });
    }

    /**
     * Pacing example: the first call in a process shows an ad and clears firstTime; later calls
     * raise counts from 0 to 1, then from 1 to 2, and the next call sees 2, shows an ad and resets
     * to 0, so after the first ad one appears on every third call.
     */
    public void showInter()
    {
        int counts = Singleton.getInstance().getCounts();
        if (Singleton.getInstance().isFirstTime()) {
            AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this).show();
            Singleton.getInstance().setFirstTime(false);
            Log.e("Counter Check", "First Time");
        }
        else if (counts >= 2) {
            Log.e("Counter Check", "Counter Value Shows= " + counts);
            AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this).show();
            Singleton.getInstance().setCounts(0);
        }  else {
            Log.e("Counter Check", "Counter Value = " + counts);
            counts++;
            Singleton.getInstance().setCounts(counts);
        }

    }
}
