/*
 * Shows the splash layout, then posts a task to a main-thread Handler that runs after splashDelay
 * (2000 ms). The task starts FirstStart with CLEAR_TOP and finishes the splash, so back does not
 * return to it.
 */
package welletia.newstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class Plashscreen extends Activity {
    private static int splashDelay = 2000;

       @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.spleshscreen);

        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            public void run() {

                Intent mainIntent=new Intent(Plashscreen.this,FirstStart.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

               startActivity(mainIntent);

                Plashscreen.this.finish();
            }
        }, splashDelay);
    }
}
