/*
 * Shows one status full-screen with previous and next buttons that wrap around the list, plus
 * share and copy. Display and navigation read SecondList.statusList, while onCreate also loads a
 * per-language list for the current category from StatusDatabase into statuses, which share and
 * copy read. Both lists are indexed by the same StatusData.selectedPosition. Each navigation tap
 * hides the ad container and builds a new banner through loadBanner. Interstitials are requested
 * every sixth previous tap and every seventh next tap, on copy when online, and on back.
 */
package welletia.newstatus;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class FullShowAct extends FragmentActivity{
    /**
     * Starts at 0 in each new instance and is incremented once at the end of onCreate.
     */
    public int createCount;
    TextView statusText;
    Handler handler;
    Button shareButton,copyButton;
    AdView bannerAd;
    FrameLayout adContainer;
    /**
     * Set in onCreate to the size of SecondList.statusList.
     */
    public static int statusTotal;
    Button nextButton,previousButton;
    StatusDatabase statusHelper;
    int previousOffset,nextOffset;
    ArrayList<StatusItem> statuses=new ArrayList<StatusItem>();
    private InterstitialAd interstitialAd;
    /**
     * Tap counters for previous and next; each returns to 0 when it reaches its threshold, and
     * both are reset on back.
     */
    int previousClicks=0;
    int nextClicks=0;

    /**
     * Each call creates a new Handler and AdView and adds the AdView to the container, in place of
     * the earlier one, which is removed and destroyed. The container becomes visible only when a
     * message with what 121 reaches this handler, which is passed to AdLoadListener.
     */
    private void loadBanner(FrameLayout addbar)  {
        if(bannerAd!=null)
        {
            addbar.removeView(bannerAd);
            bannerAd.destroy();
        }
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                // Only message 121 shows the container. Returning false lets the Handler's own
                // handleMessage run as well.
                if(msg.what==121)
                {
                    adContainer.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        bannerAd=new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(AdSize.SMART_BANNER);

        bannerAd.setAdListener(new AdLoadListener(this,handler));

        // Wrap-content size, centered horizontally in the FrameLayout.
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER_HORIZONTAL);
        addbar.addView(bannerAd,params);
        AdRequest adRequest=new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        System.out.println("admob called");

    }
    /**
     * Unlike the copy handler, this method has no network check, and the back and navigation paths
     * call it without one.
     */
    public    void loadInterstitial(){

        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.full));
        AdRequest addRequestInterstitial = new AdRequest.Builder().build();
        interstitialAd.loadAd(addRequestInterstitial);
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }
        });

    }
    public boolean isNetworkAvailable(){
        android.net.ConnectivityManager connectionManager = (android.net.ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
        return  ((connectionManager.getActiveNetworkInfo()!=null)&&(connectionManager.getActiveNetworkInfo().isAvailable()))&&((connectionManager.getActiveNetworkInfo().isConnected()));

    }
    /**
     * Requests an interstitial, resets both tap counters, finishes this activity and starts
     * SecondList with CLEAR_TOP. The interstitial's onAdLoaded fires later, after finish has
     * already been called here.
     */
    @Override
    public void onBackPressed()
    {
        loadInterstitial();
        previousClicks = 0;
        nextClicks = 0;
        Intent mainIntent=new Intent(this.getApplicationContext(),SecondList.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.finish();
        startActivity(mainIntent);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullscreen);


        if(isNetworkAvailable())
        {
           AdView adview=(AdView) findViewById(R.id.adView3);
            adview.setVisibility(View.VISIBLE);
            AdRequest adRequest=new AdRequest.Builder().build();
            adview.loadAd(adRequest);
        }
        previousButton=(Button)findViewById(R.id.btn_previous);
        nextButton=(Button)findViewById(R.id.btn_next);
        adContainer=(FrameLayout)findViewById(R.id.addbar);
        shareButton=(Button)findViewById(R.id.btn_share);
        copyButton=(Button)findViewById(R.id.btn_copy);
        statusText=(TextView)findViewById(R.id.txtStatus);

        statusHelper = new StatusDatabase(this);

        // Same id-to-language mapping as the category labels; any other id leaves statuses as the
        // empty list created with the field.
        if(StatusData.languageId==1)
            statuses= statusHelper.getHindiStatuses(StatusData.categoryId);

        if(StatusData.languageId==2)
            statuses= statusHelper.getGujaratiStatuses(StatusData.categoryId);

        if(StatusData.languageId==3)
            statuses= statusHelper.getEnglishStatuses(StatusData.categoryId);
        if(StatusData.languageId==4)
            statuses= statusHelper.getMarathiStatuses( StatusData.categoryId);
        if(StatusData.languageId==5)
            statuses= statusHelper.getBanglaStatuses(StatusData.categoryId);
        if(StatusData.languageId==6)
            statuses= statusHelper.getTamilStatuses(StatusData.categoryId);
        // Reads the static SecondList.statusList at selectedPosition, so that index has to lie
        // within the list at this point.
        statusText.setText(SecondList.statusList.get(StatusData.selectedPosition).getStatus());
        FullShowAct.statusTotal=SecondList.statusList.size();
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation slide= AnimationUtils.loadAnimation(FullShowAct.this,R.anim.moveleft);


                // Example: the sixth tap brings the counter to 6, requests an interstitial and
                // resets it to 0, giving one request per six taps.
                previousClicks++;
                if(previousClicks==6)
                {
                    loadInterstitial();
                    previousClicks=0;
                }
                adContainer.setVisibility(View.GONE);
                loadBanner(adContainer);
                // Wraps backward: at index 0, selectedPosition is set to the list size and then
                // decremented to size-1. With 10 items, 0 moves to 9; any other index just moves
                // back by one.
                if(StatusData.selectedPosition==0) {
                    StatusData.selectedPosition = SecondList.statusList.size();
                    previousOffset=SecondList.statusList.size()-4;
                }

                    StatusData.selectedPosition--;
                    statusText.setText(SecondList.statusList.get(StatusData.selectedPosition).getStatus());
                statusText.startAnimation(slide);

                    // The offset changes only when it equals categoryId: a negative value is first
                    // raised to 0, then 4 is subtracted. With 10 items a wrap sets it to 6, and if
                    // categoryId is 6 it becomes 2.
                    if (previousOffset == StatusData.categoryId) {
                        if (previousOffset < 0)
                            previousOffset = 0;
                        previousOffset = previousOffset - 4;
                    }

            }
        });

        // Shares plain text through a chooser: the store link for this package, a newline, then
        // the status at selectedPosition taken from statuses, the database list.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + statuses.get(StatusData.selectedPosition).getStatus());
                startActivity(Intent.createChooser(sharingIntent,"Share"));


            }
        });

        // The interstitial is requested only when online. The toast is shown before the clip is
        // set, and both happen in the same click.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isNetworkAvailable())
                {
                    loadInterstitial();
                }
                ClipboardManager clipboard=( ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
                ClipData clip=ClipData.newPlainText("Copied",statuses.get(StatusData.selectedPosition).getStatus());
                Toast.makeText(getApplicationContext(),"Status copied successfully",Toast.LENGTH_SHORT).show();
                clipboard.setPrimaryClip(clip);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation slide=AnimationUtils.loadAnimation(FullShowAct.this,R.anim.moveright);
                nextClicks++;
                // Next uses a threshold of 7, so the seventh tap requests an interstitial and
                // resets the count.
                if(nextClicks==7)
                {

                    loadInterstitial();
                    nextClicks=0;
                }
                adContainer.setVisibility(View.GONE);
                loadBanner(adContainer);
                // Wraps forward: at the last index, selectedPosition becomes -1 and is then
                // incremented to 0, and nextOffset is set to 3. With 10 items, 9 moves to 0.
                if(StatusData.selectedPosition==SecondList.statusList.size()-1) {
                    StatusData.selectedPosition=-1;
                    nextOffset=StatusData.selectedPosition+4;

                    }

                    StatusData.selectedPosition++;
                    statusText.setText(SecondList.statusList.get(StatusData.selectedPosition).getStatus());
                statusText.startAnimation(slide);
                    // nextOffset moves ahead by 4 each time the new position reaches it. After a
                    // wrap it is 3, so reaching index 3 makes it 7 and index 7 makes it 11.
                    if (nextOffset == StatusData.selectedPosition)
                        nextOffset = nextOffset + 4;



            }
        });


        createCount++;

    }
}
