package net.minecraft;

/** Stand-in for Minecraft's GameOptions. */
public class class_315 {
}
