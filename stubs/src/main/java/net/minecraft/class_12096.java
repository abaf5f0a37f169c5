// Stand-in: the permissions of a command source.
package net.minecraft;

public interface class_12096 {
    boolean hasPermission(class_12087 permission);
}
