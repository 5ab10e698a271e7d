/*
 * Passes Google Mobile Ads events to a Handler. Only a successful load does anything: it sends a
 * message whose what is 121. Failures, opens, closes and leaving the app are ignored.
 */
package welletia.newstatus;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.ads.AdListener;

public class AdLoadListener extends AdListener {

	private Context context;
	
	/**
	 * May be null, in which case onAdLoaded sends nothing.
	 */
	private Handler handler;

	public AdLoadListener(Context context, Handler handler)
	{
		this.context = context;
		this.handler = handler;
	}
	
	
	// Load errors are ignored.
	
	@Override
	public void onAdFailedToLoad(int errorCode)
	{ 
	}
	
	
	// Notifies the handler when an ad has been loaded.
	
	@Override
	public void onAdLoaded()
	{ 
		Message message = new Message();
		message.what = 121;
		
		if(handler != null)
		handler.sendMessage(message);
	}
	
	
	@Override
	public void onAdOpened()
	{ 
	}
	
	
	@Override
	public void onAdClosed()
	{ 
	}
	
	@Override
	public void onAdLeftApplication()
	{ 
	}
}
