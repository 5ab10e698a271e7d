/*
 * Lists the statuses for one language and category, and opens the tapped one in FullShowAct.
 * onCreate reads the static selections in StatusData and loads matching rows from StatusDatabase
 * into the static statusList. fillAdapter turns those rows into maps that StatusAdapter binds to
 * the list. A tap stores the row position in StatusData before starting FullShowAct. A banner ad
 * is requested only when a network is connected. Back returns to FirstListActivity with the
 * activities above it cleared.
 */
package welletia.newstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondList extends Activity {

	/**
	 * Public and static, so it outlives this activity and any class can read the list that a
	 * stored position points into. Each onCreate replaces it when languageId is between 1 and 6.
	 */
	public static ArrayList<StatusItem> statusList = new ArrayList<StatusItem>();
	ListView listView;
	StatusDatabase database;
	List< HashMap<String,String>> listData = new ArrayList< HashMap<String,String>>();
	
	private void fillAdapter() {
		// Cleared first so a refill never duplicates rows. Each status becomes a one-key map under
		// "status", which the from/to arrays bind to R.id.tv_liststatus.
		listData.clear();
        for(int i =0;i < statusList.size();i++){
            HashMap<String,String> listitem = new HashMap<String, String>();
            listitem.put("status", statusList.get(i).getStatus());
            listData.add(listitem);
        }
        String from[] = { "status" };
        int[] to = { R.id.tv_liststatus };
        StatusAdapter adapter = new StatusAdapter(getBaseContext(), listData,R.layout.mylist , from, to);
        listView.setAdapter(adapter);
	}
	 public boolean isOnline() {
	        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo netInfo = manager.getActiveNetworkInfo();
	        // Online only when an active network exists and reports itself both available and
	        // connected. With no active network the info is null, so the result is false.
	        if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
	            return true;
	        }
	        return false;
	    }
    @Override
	public void onBackPressed() {

		Intent intent = new Intent(getApplicationContext(),FirstListActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secondlist);
	
		  if(isOnline()) {
				AdView mAdView = (AdView) findViewById(R.id.adView1);
				mAdView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
			}
        listView = (ListView) findViewById(R.id.lv_status);
        database = new StatusDatabase(this);
        // Only ids 1 to 6 load anything. Any other value leaves statusList as it was, which is
        // empty on first start or the previous screen's list later.
        if(StatusData.languageId == 1){
        	statusList = database.getHindiStatuses(StatusData.categoryId);
        }
        if(StatusData.languageId == 2){
        	statusList = database.getGujaratiStatuses(StatusData.categoryId);
        }

        if(StatusData.languageId == 3){
        	statusList = database.getEnglishStatuses(StatusData.categoryId);
        }
        if(StatusData.languageId == 4){
        	statusList = database.getMarathiStatuses(StatusData.categoryId);
        }
        if(StatusData.languageId == 5){
        	statusList = database.getBanglaStatuses(StatusData.categoryId);
        }
        if(StatusData.languageId == 6){
        	statusList = database.getTamilStatuses(StatusData.categoryId);
        }
        fillAdapter();
       
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	
        @Override
		public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3){
           try{
        	    Intent intent = new Intent(getApplicationContext(), FullShowAct.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Saved both in StatusData and as the "position" extra. It is an index into the
				// statusList loaded here, in the same order as the rows shown.
				StatusData.selectedPosition = position;
				intent.putExtra("position", position);
				startActivity(intent);
				} catch (Exception e) {
				  System.out.println("error"+e.getMessage().toString());
				}
			}
		});

	}
	
	
	public class StatusAdapter extends SimpleAdapter {

		public StatusAdapter(Context context, List<? extends Map<String, ?>> data,
				int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			
			// Loaded and started for every view handed out, recycled ones included, so a row
			// slides in each time it scrolls into sight.
			Animation animation = AnimationUtils.loadAnimation(SecondList.this,
                    R.anim.slide_right);
			TextView tv_text = (TextView) view.findViewById(R.id.tv_liststatus);
			// Overwrites the bound text from statusList rather than listData. Both were built in
			// the same order, so position 2 gives the same status either way.
			tv_text.setText(statusList.get(position).getStatus());
			
			view.startAnimation(animation);
			
			return view;
		}
	}

}
