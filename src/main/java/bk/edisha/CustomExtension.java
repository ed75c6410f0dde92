/*
 * Native extension entry point: every context request, whatever its contextType, gets a new
 * initExtContext, and initialize and dispose do nothing.
 */
package bk.edisha;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class CustomExtension implements FREExtension
{
    @Override
    public void initialize()
    {
    }

    @Override
    public FREContext createContext(String contextType)
    {
        return new initExtContext();
    }

    @Override
    public void dispose()
    {
    }
}
