package shopping.app166;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: its layout holds FavoritesFragment above MainFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
