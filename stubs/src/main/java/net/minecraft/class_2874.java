// Stand-in: DimensionType.
package net.minecraft;

public class class_2874 {}
