/*
 * Stores the context's current activity in its public activity field, so the context passed in
 * must be an initExtContext or the cast throws ClassCastException.
 */
package bk.edisha;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class initContextFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext con, FREObject[] args )
    {   initExtContext context = (initExtContext) con;            
        context.activity = context.getActivity();
        return null;
    }

}
