/*
 * Shows the category list for the language in StatusData.languageId, with a native ad when online,
 * and opens SecondList for the tapped row. onCreate loads the ad if a connected network exists,
 * starts StatusLoadTask, picks the label array and binds it through StatusAdapter. StatusLoadTask
 * does no work on its worker thread; when it finishes on the main thread it starts a plain thread
 * that runs copyDatabase, so the database setup runs off the main thread and after onCreate has
 * returned. A row tap writes the chosen position into the shared StatusData statics before
 * SecondList starts.
 */
package welletia.newstatus;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.IOException;

public class FirstListActivity extends Activity {




    ListView listView;
    String[] statusTitles;
 /**
  * Inflates a new row from R.layout.custom for every position without reusing convertView, so each
  * call builds a fresh view and plays the slide-left animation on it.
  */
 public class StatusAdapter extends ArrayAdapter<String> {

        private final Activity activity;
        private final String[] items;

        public StatusAdapter(Activity activity, String[] items) {
            super(activity, R.layout.custom, items);
            this.activity = activity;
            this.items = items;
        }

        public View getView(int position, View convertView, ViewGroup viewGroup) {

            // With a null parent the attach flag has no effect, and the inflated root itself is
            // returned.
            View rowView = activity.getLayoutInflater().inflate(R.layout.custom, null, true);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_left);
            TextView statusText = (TextView) rowView.findViewById(R.id.txtCustom);
            statusText.setText(items[position]);
            rowView.startAnimation(animation);
            return rowView;
        }
    }

    /**
     * doInBackground returns what loadStatuses returns, which is always null, so onPostExecute
     * gets null and passes it to startCopyThread, which does not use it.
     */
    private class StatusLoadTask extends AsyncTask<String,Void,String> {

        protected String loadStatuses(String... params) {
            return null ;
        }

        @Override
        protected void onPreExecute() {

        }

        protected void startCopyThread(String returnResult)
        {
            // The thread calls copyDatabase and nothing else; the empty synchronized block only
            // takes and releases the thread object's own monitor.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    synchronized (this) {
                    }
                    copyDatabase();
                }
            };
            thread.start();

        }

        @Override
        protected void onPostExecute(String result) {

            startCopyThread(result);



        }

        @Override
        @SuppressWarnings("unchecked")
        protected String doInBackground( String... params) {
            return loadStatuses(params);
        }

    }

    /**
     * Closes the helper in finally whether or not createDatabase throws; an IOException is
     * printed, not rethrown. It is called from the thread that startCopyThread creates.
     */
    public void copyDatabase() {
        StatusDatabase statusDatabase = new StatusDatabase(this);

        try {
            statusDatabase.createDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
           statusDatabase.close();

        }

    }


    /**
     * Returns false when there is no active network and true only when the active network reports
     * both available and connected. The && chain stops at a null result before either of those
     * calls.
     */
    public boolean isNetworkAvailable(){
        ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        return  ((connectionManager.getActiveNetworkInfo()!=null)&&(connectionManager.getActiveNetworkInfo().isAvailable()))&&((connectionManager.getActiveNetworkInfo().isConnected()));

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
     // Offline, the ad view is neither requested nor made visible, so it keeps the visibility set
     // in the layout.
     if(isNetworkAvailable())
       {
            NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView0);
         adView.setVisibility(View.VISIBLE);
         AdRequest adRequest=new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }




        // Only starts the task; the database copy begins after the task completes, which is later
        // than the rest of this method.
        StatusLoadTask statusLoadTask = new StatusLoadTask();
        statusLoadTask.execute();
        listView=(ListView)findViewById(R.id.lView);

        // Ids 1 to 6 select the six label arrays. The checks are separate ifs, and any other id
        // leaves statusTitles unchanged (null on a first create) before it goes to the adapter.
        if (StatusData.languageId == 1)
            statusTitles = StatusData.hindiCategoryLabels;
          if(StatusData.languageId==2)
            statusTitles= StatusData.gujaratiCategoryLabels;
          if(StatusData.languageId==3)
            statusTitles=StatusData.englishCategoryLabels;
          if(StatusData.languageId==4)
            statusTitles=StatusData.marathiCategoryLabels;
                if(StatusData.languageId==5)
                    statusTitles= StatusData.bengaliCategoryLabels;
                if(StatusData.languageId==6)
                      statusTitles= StatusData.tamilCategoryLabels;


        StatusAdapter adapter=new StatusAdapter(this,statusTitles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // pendingIndex and the extra hold the zero-based row, and categoryId is one-based:
                // tapping the third row (position 2) sets pendingIndex 2, categoryId 3 and extra
                // 2. CLEAR_TOP removes any activities above an existing SecondList in the task.
                StatusData.pendingIndex = position;
                Intent intent = new Intent(FirstListActivity.this, SecondList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                StatusData.categoryId = position + 1;
                intent.putExtra("position", position);
                startActivity(intent);


            }
        });


    }

}
