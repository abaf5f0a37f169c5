// Stand-in: SignedMessage.
package net.minecraft;

public record class_7471(String text) {}
