// Stand-in: Permission.
package net.minecraft;

public class class_12087 {}
