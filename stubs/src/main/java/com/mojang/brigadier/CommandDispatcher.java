// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;

public class CommandDispatcher<S> {
    public final Set<String> commands = new HashSet<>();
}
