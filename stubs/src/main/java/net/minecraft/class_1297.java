// Stand-in: Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public final UUID uuid = UUID.randomUUID();
    public String name;
    public class_1937 world;
    public double x, y, z;
    public class_268 team;

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_1937 method_73183() { return world; }
    public UUID method_5667() { return uuid; }
    /**
     * The team is a plain field here, whereas Minecraft looks an entity's team up in the world's
     * scoreboard.
     */
    public class_268 method_5781() { return team; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }
}
