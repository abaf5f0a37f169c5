// Stand-in for the manhunt mod's runner list.
package com.alphaduck.manhunt;

import java.util.*;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class Runners {
    public static List<class_3222> runners = new ArrayList<>();

    public static List<class_3222> getRunners(class_3218 world, boolean all) { return runners; }
}
