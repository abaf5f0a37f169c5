// Stand-in: Permissions.
package net.minecraft;

public class class_12099 {
    public static final class_12087 field_63211 = new class_12087();
}
