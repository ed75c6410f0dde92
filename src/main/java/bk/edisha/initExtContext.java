/*
 * Extension context that maps the four native functions to the names the script side calls, and
 * keeps an activity field that ffiInit fills in.
 */
package bk.edisha;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class initExtContext extends FREContext
{
    
    public Activity activity;

    public initExtContext()
    {
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public Map<String, FREFunction> getFunctions()
    {
        // A new map and new function objects are built on each call, and these keys must match the
        // names the caller invokes.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put( "ffiInit", new initContextFunction() );
        functionMap.put( "ffiDeviceID", new getDeviceFunction() );
        functionMap.put( "ffiToast", new toastMessageFunction() );
        functionMap.put( "ffiPdfFile", new pdfFileFunction() );
        return functionMap;
    }
}
