/*
 * Takes the incoming intent's data URI and forwards it as the URL extra to WebViewActivity, then
 * finishes itself. If the intent has no data, requireNonNull throws, the exception is only printed
 * and finish is not reached.
 */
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
            String url = Objects.requireNonNull(getIntent().getData()).toString();
            Intent webViewIntent = new Intent(HolderActivity.this, WebViewActivity.class);
            webViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webViewIntent.setAction(Intent.ACTION_SEND);
            webViewIntent.putExtra("URL",url);
            startActivity(webViewIntent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
