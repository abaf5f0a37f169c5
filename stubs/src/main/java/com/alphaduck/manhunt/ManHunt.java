// Stand-in for the manhunt mod's main class.
package com.alphaduck.manhunt;

public class ManHunt {
    public static boolean locatorMode;

    public static boolean isLocatorMode() { return locatorMode; }
}
