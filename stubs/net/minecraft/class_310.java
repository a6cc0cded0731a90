// Stand-in for Minecraft's MinecraftClient (the host, not rebuilt).
package net.minecraft;

public class class_310 {
}
