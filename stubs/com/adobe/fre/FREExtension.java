// Stand-in for the AIR runtime's extension interface (a host program that no registry serves).
package com.adobe.fre;

public interface FREExtension {

    void initialize();

    FREContext createContext(String contextType);

    void dispose();
}
