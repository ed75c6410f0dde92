/*
 * Shows a toast whose text is the first argument parsed as HTML, with an optional second argument
 * giving the duration.
 */
package bk.edisha;

import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class toastMessageFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext con, FREObject[] args )
    { 
        int length;
        try
        {
            String message = args[0].getAsString();
            // A second argument that is missing or null falls back to Toast.LENGTH_SHORT.
            if(args.length > 1 && args[1] != null)
            {
                length = args[1].getAsInt();
            }
            else
            {
                length = Toast.LENGTH_SHORT;
            }
            Toast.makeText( con.getActivity().getApplicationContext(), Html.fromHtml( message ), length ).show();
        }
        catch(Exception e)
        {
            // Any failure, such as a missing message argument, is only logged and no toast
            // appears; null is returned either way.
            Log.e("BK extension", e.getMessage());         
        } 
        return null;
    }

}
