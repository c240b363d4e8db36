// Stand-in for Minecraft 1.19.4's EntityPose: CROUCHING is field_18081; STANDING keeps a plain name (the table lacks it).
package net.minecraft;

public enum class_4050 {
    STANDING, field_18081
}
