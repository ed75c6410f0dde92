/*
 * Robolectric tests that start the app through its launch intent, make an extension context as the
 * AIR runtime would, and call each exported function by name through that context's function map.
 * A new activity and context are made before every test, so a cached activity, a shown toast or a
 * started intent never carries over to the next test. Outcomes are read from Robolectric shadows:
 * toasts from the toast shadow, started intents from the application's queue, and errors from the
 * log shadow.
 */
package bk.edisha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.EdulightAppTV.AIRAppEntry;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job through the app started from its manifest and a context made by CustomExtension. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionTest
{
    private Activity app;
    private FREContext context;

    @Before
    public void start() throws Exception
    {
        // Launching first means an entry activity is already running when the context and its
        // functions look for one.
        app = StartExample.launch();
        context = StartExample.createContext();
    }

    private FREObject call( String name, FREObject... args )
    {
        // Arguments pass through unchanged, so a call with none hands the function an empty array,
        // which the error-path tests rely on.
        return context.getFunctions().get( name ).call( context, args );
    }

    private Intent startedActivity()
    {
        return shadowOf( app.getApplication() ).getNextStartedActivity();
    }

    @Test
    public void launcherStartsAIRAppEntry()
    {
        assertEquals( AIRAppEntry.class, app.getClass() );
    }

    @Test
    public void initCachesTheRunningActivity()
    {
        assertNull( call( "ffiInit" ) );
        // assertSame checks that ffiInit stored the launched activity object itself, not merely an
        // equal one.
        assertSame( app, ( (initExtContext) context ).activity );
    }

    @Test
    public void deviceIdReturnsAndroidId() throws Exception
    {
        Settings.Secure.putString( app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c" );
        assertEquals( "9774d56d682e549c", call( "ffiDeviceID" ).getAsString() );
    }

    @Test
    public void toastShowsHtmlMessageWithGivenLength() throws Exception
    {
        // The length 1 is expected to choose LENGTH_LONG, and the b tags are expected to be
        // dropped from the shown text.
        call( "ffiToast", FREObject.newObject( "Hello <b>there</b>" ), FREObject.newObject( 1 ) );
        assertEquals( "Hello there", ShadowToast.getTextOfLatestToast() );
        assertEquals( Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration() );
    }

    @Test
    public void pdfFileStartsViewIntentInNewTask() throws Exception
    {
        call( "ffiPdfFile", FREObject.newObject( "file:///sdcard/book.pdf" ) );
        Intent intent = startedActivity();
        assertEquals( Intent.ACTION_VIEW, intent.getAction() );
        assertEquals( "file:///sdcard/book.pdf", intent.getDataString() );
        // This is a bit test because other flags may be set on the intent as well.
        assertTrue( ( intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK ) != 0 );
    }

    // Error paths that the functions handle

    @Test
    public void toastWithoutLengthIsShort() throws Exception
    {
        call( "ffiToast", FREObject.newObject( "Hello" ) );
        assertEquals( Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration() );
    }

    @Test
    public void toastWithoutArgumentsOnlyLogs()
    {
        assertNull( call( "ffiToast" ) );
        assertEquals( 0, ShadowToast.shownToastCount() );
        assertEquals( Log.ERROR, ShadowLog.getLogsForTag( "BK extension" ).get( 0 ).type );
    }

    @Test
    public void pdfFileWithoutArgumentsStartsEmptyUri()
    {
        call( "ffiPdfFile" );
        assertEquals( "", startedActivity().getDataString() );
    }

    @Test
    public void pdfFileWithNoViewerIsCaught() throws Exception
    {
        // With activity checking on, startActivity throws when nothing resolves the intent, so the
        // function must catch that, return null and queue nothing.
        shadowOf( app.getApplication() ).checkActivities( true );
        assertNull( call( "ffiPdfFile", FREObject.newObject( "/sdcard/book.pdf" ) ) );
        assertNull( startedActivity() );
    }

    @Test
    public void deviceIdOffMainThreadIsNull() throws Exception
    {
        // The slot is preset to a non-null object, so a null afterwards shows that the call ran
        // and returned null.
        FREObject[] result = { FREObject.newObject( "not set" ) };
        // Off the main looper, FREObject creation throws FREWrongThreadException; if that escaped,
        // the thread would die with result[0] unchanged and the assertion would fail.
        Thread thread = new Thread( () -> result[0] = call( "ffiDeviceID" ) );
        thread.start();
        thread.join();
        assertNull( result[0] );
    }
}
