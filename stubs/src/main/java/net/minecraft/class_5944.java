// Stand-in for Minecraft 1.19.4's ShaderProgram: a shader that is set and never run.
package net.minecraft;

public class class_5944 {
}
