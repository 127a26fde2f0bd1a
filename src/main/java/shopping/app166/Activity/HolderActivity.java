package shopping.app166.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

import shopping.app166.WebViewActivity;

public class HolderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String userId = Objects.requireNonNull(getIntent().getData()).toString();
            Intent mainActivityIntent = new Intent(HolderActivity.this, WebViewActivity.class);
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainActivityIntent.setAction(Intent.ACTION_SEND);
            mainActivityIntent.putExtra("URL",userId);
            startActivity(mainActivityIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
