/*
 * Reads the device's Settings.Secure ANDROID_ID, logs it, and hands it back to the calling script
 * as a string object.
 */
package bk.edisha;

import android.provider.Settings;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class getDeviceFunction implements FREFunction
{
    @Override
    public FREObject call( FREContext con, FREObject[] args )
    {
        FREObject result = null;
        String udid = Settings.Secure.getString(con.getActivity().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.i("CommonANE", "Android ID : " + udid);
        try
        {
            result = FREObject.newObject(udid);
        }
        catch ( FREWrongThreadException e )
        {
            // If the string object cannot be created on the current thread, the stack trace is
            // printed and null is returned instead of the ID.
            e.printStackTrace();
        }

        return result;
    }

}
