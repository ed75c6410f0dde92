/*
 * Adds nothing to AppEntry, so the inherited start-up behaviour runs unchanged.
 */
package air.EdulightAppTV;

import air.com.adobe.appentry.AppEntry;

public class AIRAppEntry extends AppEntry {

}
