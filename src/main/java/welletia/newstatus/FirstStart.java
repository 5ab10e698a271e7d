/*
 * Home screen that loads a banner and a native ad when online, makes eight promo tiles open store
 * pages, blinks eight labels and wires the start, rate and more buttons. The activity is itself
 * the click listener for the tiles: onClick matches the view id and calls openMarketUrl. Rate and
 * more build the same store intent inline. Start asks for an interstitial when online and opens
 * StatusSelection at once without waiting for it. The interstitial is shown from its onAdLoaded
 * callback whenever loading finishes.
 */
package welletia.newstatus;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class FirstStart extends Activity implements View.OnClickListener{
    private static int delayMillis = 2000;
/**
 * Holds the latest interstitial; each loadInterstitial call replaces it with a new instance.
 */
private InterstitialAd interstitialAd;
    ImageView startButton,rateButton,moreButton;
    float rotation=360.0f;

    /**
     * Opens the URI in its own document task, and NO_HISTORY keeps it out of the back stack once
     * left. If nothing handles market: URIs, the ActivityNotFoundException is printed and nothing
     * opens.
     */
    public  void openMarketUrl(String url)
    {
        Uri marketUri=Uri.parse(url);
        Intent marketIntent=new Intent(Intent.ACTION_VIEW,marketUri);
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT|Intent.FLAG_ACTIVITY_MULTIPLE_TASK|Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same test as in the other activities: false with no active network, otherwise true only if
     * the network is both available and connected.
     */
    public boolean isNetworkAvailable(){
        ConnectivityManager connectionManager = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
       return  ((connectionManager.getActiveNetworkInfo()!=null)&&(connectionManager.getActiveNetworkInfo().isAvailable()))&&((connectionManager.getActiveNetworkInfo().isConnected()));

    }

    /**
     * Builds a new interstitial with the unit id from R.string.full and starts loading it. It is
     * shown from onAdLoaded, so it appears whenever loading completes, not when this method
     * returns.
     */
    public void loadInterstitial(){

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.full));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }

        });


    }

    @Override
    public void onClick(View v) {
        // Each of ad1 to ad8 maps to one store details URI. Any other id hits default and does
        // nothing.
        switch (v.getId())

        {
            case R.id.ad1:
                openMarketUrl("market://details?id=exampledev.loveshayari");
                break;

            case R.id.ad2:
                openMarketUrl("market://details?id=exampledev.songplayer");
                break;
            case R.id.ad3:
                openMarketUrl("market://details?id=exampledev.video.statusvideo");
                break;
            case R.id.ad4:
                openMarketUrl("market://details?id=com.exampledev.wallpaper");
                break;
            case R.id.ad5:
                openMarketUrl("market://details?id=exampledev.morningshayari");
                break;
            case R.id.ad6:
                openMarketUrl("market://details?id=exampledev.video.hdvideoplayer");
                break;
            case R.id.ad7:
                openMarketUrl("market://details?id=exampledev.statusmaker");
                break;
            case R.id.ad8:
                openMarketUrl("market://details?id=com.examplepics.shayaristatus");
                break;
            default:
                break;
        }

    }

    /**
     * The annotation only affects lint's API-level checks; it does not change what runs.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.firststart);
        // The banner and the native ad are both requested only when a connected network exists;
        // offline neither is loaded.
        if(isNetworkAvailable())
        {
        AdView adView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest;
        adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        NativeExpressAdView adView1=(NativeExpressAdView) findViewById(R.id.adViewn);
        AdRequest adRequest1;
        adRequest1=new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
        }


       startButton=(ImageView)findViewById(R.id.start);
       rateButton=(ImageView)findViewById(R.id.rate);
       moreButton=(ImageView)findViewById(R.id.more);
       // One Animation instance is started on all eight label views, so they share its timing.
       Animation blinkAnimation= AnimationUtils.loadAnimation(this.getApplicationContext(),R.anim.blinkanimation);
            // All eight tiles go to this activity's onClick, which picks the URI by view id.
            findViewById(R.id.ad1).setOnClickListener(this);
            findViewById(R.id.ad2).setOnClickListener(this);
            findViewById(R.id.ad3).setOnClickListener(this);
            findViewById(R.id.ad4).setOnClickListener(this);
            findViewById(R.id.ad5).setOnClickListener(this);
            findViewById(R.id.ad6).setOnClickListener(this);
            findViewById(R.id.ad7).setOnClickListener(this);
            findViewById(R.id.ad8).setOnClickListener(this);

            findViewById(R.id.ne1).startAnimation(blinkAnimation);
            findViewById(R.id.ne2).startAnimation(blinkAnimation);
            findViewById(R.id.ne3).startAnimation(blinkAnimation);
            findViewById(R.id.ne4).startAnimation(blinkAnimation);
            findViewById(R.id.ne5).startAnimation(blinkAnimation);
            findViewById(R.id.ne6).startAnimation(blinkAnimation);
            findViewById(R.id.ne7).startAnimation(blinkAnimation);
            findViewById(R.id.ne8).startAnimation(blinkAnimation);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is requested only when online, but StatusSelection is started
                // on every tap either way.
                if(isNetworkAvailable()) {
                    loadInterstitial();
                }
                Intent intent=new Intent(FirstStart.this,StatusSelection.class);
                startActivity(intent);
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from this app's own package name, so the store opens this app's page. The
                // flags and error handling match openMarketUrl.
                Uri uri=Uri.parse("market://details?id="+ getApplicationContext().getPackageName());
                Intent goToMarket=new Intent(Intent.ACTION_VIEW,uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT|Intent.FLAG_ACTIVITY_MULTIPLE_TASK|Intent.FLAG_ACTIVITY_NO_HISTORY);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a store search by publisher rather than a details page, with the same
                // flags and the same printed-exception handling.
                Uri uri=Uri.parse("market://search?q=pub:EXAMPLE DEV");
                Intent goToMarket=new Intent(Intent.ACTION_VIEW,uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT|Intent.FLAG_ACTIVITY_MULTIPLE_TASK|Intent.FLAG_ACTIVITY_NO_HISTORY);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
