// Stand-in: World.
package net.minecraft;

public class class_1937 {
    class_5321 key;
    class_2874 dimension;
    boolean client;

    /**
     * Fields are never set here, so these return null or false.
     */
    public boolean method_8608() { return client; }
    public class_5321 method_27983() { return key; }
    public class_2874 method_8597() { return dimension; }
}
