// Stand-in for Minecraft 1.19.4's ParticleTypes: the particle types the code adds, each named by its field name.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11201 = new class_2400("field_11201");
    public static final class_2400 field_11204 = new class_2400("field_11204");
    public static final class_2400 field_11207 = new class_2400("field_11207");
    public static final class_2400 field_11208 = new class_2400("field_11208");
    public static final class_2400 field_11211 = new class_2400("field_11211");
    public static final class_2400 field_11214 = new class_2400("field_11214");
    public static final class_2400 field_11215 = new class_2400("field_11215");
    public static final class_2400 field_11236 = new class_2400("field_11236");
    public static final class_2400 field_11240 = new class_2400("field_11240");
    public static final class_2400 field_29643 = new class_2400("field_29643");
    public static final class_2400 field_29644 = new class_2400("field_29644");
    public static final class_2400 field_38002 = new class_2400("field_38002");
    public static final class_2400 field_38908 = new class_2400("field_38908");
    /** The item particle type (its effect carries a stack). */
    public static final class_2396<class_2392> field_11218 = new class_2396<>("field_11218");
}
