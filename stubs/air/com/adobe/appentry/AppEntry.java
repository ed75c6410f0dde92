// Stand-in for the AIR runtime's entry activity (a host program that no registry serves): only what
// the app and its extension use.
package air.com.adobe.appentry;

import android.app.Activity;
import android.os.Bundle;

public class AppEntry extends Activity {

    /** The running entry activity, which the runtime binds every extension context to. */
    public static Activity running;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        running = this;
    }

    @Override
    protected void onDestroy() {
        if (running == this) {
            running = null;
        }
        super.onDestroy();
    }
}
