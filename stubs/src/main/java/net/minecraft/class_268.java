// Stand-in: Team.
package net.minecraft;

public class class_268 {}
