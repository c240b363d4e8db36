// Stand-in for Minecraft 1.19.4's NamedScreenHandlerFactory: a handler factory with a title.
package net.minecraft;

public interface class_3908 extends class_1270 {
    /** getDisplayName */
    class_2561 method_5476();
}
