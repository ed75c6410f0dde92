// Stand-in for the AIR runtime's exception (a host program that no registry serves): thrown when an
// object is made off the runtime's thread.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
