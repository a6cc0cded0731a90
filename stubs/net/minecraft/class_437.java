// Stand-in for Minecraft's Screen (the host, not rebuilt).
package net.minecraft;

public class class_437 {
}
