/*
 * Runs one extension function without the AIR runtime. It launches the app from its launch intent,
 * writes the androidId property into secure settings if that property is given, makes a context
 * from CustomExtension, and calls the function named by the call property with arguments parsed
 * from args. It then prints the return value, the latest toast, the next started intent, the
 * context's activity and the log lines under the two extension tags. ExtensionTest reuses launch
 * and createContext in the same order.
 */
package bk.edisha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the AIR runtime's part: starts the app as the Android launcher does, then calls the
 * extension function named by -Dcall with the arguments in -Dargs=A|B (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample
{
    /** Starts the launch activity that the package manager gives for the app's package. */
    static Activity launch() throws ClassNotFoundException
    {
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and the next line would then throw NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage( RuntimeEnvironment.getApplication().getPackageName() );
        Class<? extends Activity> entry = Class.forName( launch.getComponent().getClassName() ).asSubclass( Activity.class );
        // setup takes the activity through create, start and resume, so its onCreate has run
        // before it is returned.
        return Robolectric.buildActivity( entry, launch ).setup().get();
    }

    /** Makes an extension context as the runtime does. */
    static FREContext createContext()
    {
        FREExtension extension = new CustomExtension();
        extension.initialize();
        return extension.createContext( null );
    }

    @Test
    public void run() throws Exception
    {
        Activity activity = launch();
        String androidId = System.getProperty( "androidId" );
        if ( androidId != null )
        {
            Settings.Secure.putString( activity.getContentResolver(), Settings.Secure.ANDROID_ID, androidId );
        }
        FREContext context = createContext();
        String joined = System.getProperty( "args" );
        // The limit -1 keeps trailing empty fields, so -Dargs=a| gives two arguments, a and an
        // empty string; without the property the function gets an empty array.
        String[] values = joined == null ? new String[0] : joined.split( "\\|", -1 );
        FREObject[] args = new FREObject[values.length];
        for ( int i = 0; i < values.length; i++ )
        {
            // Optionally signed digit strings become ints and everything else stays a string: 1
            // gives the int 1, -3 gives the int -3, and 1.5 stays a string. A number outside int
            // range makes parseInt throw.
            args[i] = values[i].matches( "-?\\d+" ) ? FREObject.newObject( Integer.parseInt( values[i] ) ) : FREObject.newObject( values[i] );
        }

        FREObject result = context.getFunctions().get( System.getProperty( "call" ) ).call( context, args );

        System.out.println( "returned: " + ( result == null ? null : result.getAsString() ) );
        Toast toast = ShadowToast.getLatestToast();
        if ( toast != null )
        {
            System.out.println( "toast: \"" + ShadowToast.getTextOfLatestToast() + "\" duration " + toast.getDuration() );
        }
        Intent started = shadowOf( RuntimeEnvironment.getApplication() ).getNextStartedActivity();
        if ( started != null )
        {
            System.out.println( "started: " + started.getAction() + " data \"" + started.getDataString()
                    + "\" flags 0x" + Integer.toHexString( started.getFlags() ) );
        }
        System.out.println( "context activity: " + ( (initExtContext) context ).activity );
        for ( ShadowLog.LogItem item : ShadowLog.getLogs() )
        {
            if ( item.tag.equals( "BK extension" ) || item.tag.equals( "CommonANE" ) )
            {
                System.out.println( "log " + item.tag + ": " + item.msg );
            }
        }
    }
}
