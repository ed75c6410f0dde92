/*
 * Opens the URI given as the first argument with whichever app handles ACTION_VIEW for it, and
 * always returns null to the caller.
 */
package bk.edisha;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class pdfFileFunction implements FREFunction
{
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{       
		String path;
		try
		{
			path = args[0].getAsString();            
		}
		catch(Exception e)
		{
			Log.e("BK extension", e.getMessage());         
			// A missing or unreadable argument falls back to an empty path, so an intent is still
			// built and sent.
			path = "";
		} 
		 Log.e("BK extension", "deb1"+path);
		 Intent src = new Intent( Intent.ACTION_VIEW,Uri.parse(path));
		 // started from the application context, so it needs its own task
		 src.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 try
		 {
			 context.getActivity().getApplicationContext().startActivity(src);
		 }
		 catch(ActivityNotFoundException e)
		 {
			 // When no installed app can handle the URI, the failure is only logged.
			 Log.e("BK extension", e.getMessage());
		 }
		return null;
	}

}
