// Stand-in for the AIR runtime's extension context (a host program that no registry serves).
package com.adobe.fre;

import air.com.adobe.appentry.AppEntry;
import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /** The app's running activity, which the runtime binds this context to. */
    public Activity getActivity() {
        return AppEntry.running;
    }
}
